/*
 * Builder of the Graph message; the lite base builder starts from the message's shared default
 * instance given here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Graph$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Graph$Builder() {
    super(DotsShared$Graph.DEFAULT_INSTANCE);
  }
}
