package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ApplicationSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ApplicationSummary$Builder() {
    super(DotsShared$ApplicationSummary.DEFAULT_INSTANCE);
  }
}
