/*
 * Builds an Image item message: the has-checks read through to the message being built, and each
 * setter stores its value and sets that field's presence bit.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Image$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Image$Builder() {
    super(DotsShared$Item$Value$Image.DEFAULT_INSTANCE);
  }

  // Accessors and setters in the form callers use them (the lite builder's; has-bits as the
  // message info gives them).
  public boolean hasHeight() {
    return ((DotsShared$Item$Value$Image) instance).hasHeight();
  }

  public boolean hasWidth() {
    return ((DotsShared$Item$Value$Image) instance).hasWidth();
  }

  public DotsShared$Item$Value$Image$Builder setHeight(int value) {
    // Runs before each write so the change lands on the builder's own message, not on a shared or
    // already built one.
    copyOnWrite();
    DotsShared$Item$Value$Image msg = ((DotsShared$Item$Value$Image) instance);
    msg.height_ = value;
    // Width uses 0x20, so after both setters bitField0_ & 0x60 equals 0x60.
    msg.bitField0_ |= 0x40;
    return this;
  }

  public DotsShared$Item$Value$Image$Builder setWidth(int value) {
    copyOnWrite();
    DotsShared$Item$Value$Image msg = ((DotsShared$Item$Value$Image) instance);
    msg.width_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }
}
