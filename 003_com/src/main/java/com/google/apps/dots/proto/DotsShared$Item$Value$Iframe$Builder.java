/*
 * Builder for the Iframe item message; the constructor starts it from that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Iframe$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Iframe$Builder() {
    super(DotsShared$Item$Value$Iframe.DEFAULT_INSTANCE);
  }
}
