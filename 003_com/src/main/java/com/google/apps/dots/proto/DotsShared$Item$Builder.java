/*
 * Builder of the Item message; the lite base builder starts from the message's shared default
 * instance given here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Builder() {
    super(DotsShared$Item.DEFAULT_INSTANCE);
  }
}
