package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WebPageSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$WebPageSummary$Builder() {
    super(DotsShared$WebPageSummary.DEFAULT_INSTANCE);
  }
}
