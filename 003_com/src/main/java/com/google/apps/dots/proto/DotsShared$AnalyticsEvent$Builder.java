package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnalyticsEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AnalyticsEvent$Builder() {
    super(DotsShared$AnalyticsEvent.DEFAULT_INSTANCE);
  }
}
