/*
 * Builder for the Location item message; the constructor starts it from that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Location$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Location$Builder() {
    super(DotsShared$Item$Value$Location.DEFAULT_INSTANCE);
  }
}
