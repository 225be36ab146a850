package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder() {
    super(DotsShared$AdFormatConfig$NativeAdFormatConfig.DEFAULT_INSTANCE);
  }
}
