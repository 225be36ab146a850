/*
 * Builds Video item values through the protobuf lite builder, which the constructor seeds with the
 * message's default instance; no setters here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Video$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Video$Builder() {
    super(DotsShared$Item$Value$Video.DEFAULT_INSTANCE);
  }
}
