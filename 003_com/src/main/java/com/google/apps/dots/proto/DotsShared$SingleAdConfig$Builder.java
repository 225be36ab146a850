package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SingleAdConfig$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SingleAdConfig$Builder() {
    super(DotsShared$SingleAdConfig.DEFAULT_INSTANCE);
  }
}
