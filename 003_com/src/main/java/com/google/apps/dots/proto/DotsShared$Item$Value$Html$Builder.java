/*
 * Builder for the Html item message; the constructor starts it from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Html$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Html$Builder() {
    super(DotsShared$Item$Value$Html.DEFAULT_INSTANCE);
  }
}
