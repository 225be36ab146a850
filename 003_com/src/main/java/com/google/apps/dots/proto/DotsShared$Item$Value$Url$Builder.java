/*
 * Builds Url item values through the protobuf lite builder, seeded with the message's shared
 * default instance; it defines no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Url$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Url$Builder() {
    super(DotsShared$Item$Value$Url.DEFAULT_INSTANCE);
  }
}
