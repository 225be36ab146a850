/*
 * Builder for the Product item message; the constructor starts it from that message's shared
 * default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Product$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Product$Builder() {
    super(DotsShared$Item$Value$Product.DEFAULT_INSTANCE);
  }
}
