/*
 * Builder for NativeAdFormatConfig that appends request types to the message's int list, storing
 * each enum's number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder() {
    super(DotsShared$AdFormatConfig$NativeAdFormatConfig.DEFAULT_INSTANCE);
  }

  public final void addRequestType$ar$ds(DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType value) {
    // A null value throws a NullPointerException here, before anything is copied or changed.
    value.getClass();
    copyOnWrite();
    DotsShared$AdFormatConfig$NativeAdFormatConfig message = (DotsShared$AdFormatConfig$NativeAdFormatConfig) this.instance;
    // The list may be the shared empty list or an immutable one, so it is replaced by a mutable
    // copy before the first add.
    if (!message.requestType_.isModifiable()) {
      message.requestType_ = GeneratedMessageLite.mutableCopy(message.requestType_);
    }
    message.requestType_.addInt(value.getNumber());
  }

  public final DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder addRequestType(DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType value) {
    addRequestType$ar$ds(value);
    return this;
  }
}
