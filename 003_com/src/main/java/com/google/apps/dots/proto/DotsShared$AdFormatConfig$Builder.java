package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdFormatConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdFormatConfig$Builder() {
    super(DotsShared$AdFormatConfig.DEFAULT_INSTANCE);
  }
}
