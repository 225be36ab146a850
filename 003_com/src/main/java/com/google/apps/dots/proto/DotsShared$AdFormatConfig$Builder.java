/*
 * Builder for AdFormatConfig that sets the format oneof to a native ad configuration, building the
 * given nested builder first.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFormatConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFormatConfig$Builder() {
    super(DotsShared$AdFormatConfig.DEFAULT_INSTANCE);
  }

  public final DotsShared$AdFormatConfig$Builder setNativeAdFormatConfig(DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder builder) {
    DotsShared$AdFormatConfig$NativeAdFormatConfig value = (DotsShared$AdFormatConfig$NativeAdFormatConfig) builder.build();
    copyOnWrite();
    DotsShared$AdFormatConfig message = (DotsShared$AdFormatConfig) this.instance;
    message.formatConfig_ = value;
    // Case 1 is NATIVE_AD_FORMAT_CONFIG; setting it along with the value lets
    // getNativeAdFormatConfig return this value instead of the default.
    message.formatConfigCase_ = 1;
    return this;
  }
}
