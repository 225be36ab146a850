package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnalyticsEvent$Builder extends GeneratedMessageLite$Builder<DotsShared$AnalyticsEvent, DotsShared$AnalyticsEvent$Builder> implements MessageLiteOrBuilder {
  public DotsShared$AnalyticsEvent$Builder() {
    super(DotsShared$AnalyticsEvent.DEFAULT_INSTANCE);
  }

  public final void addAdditionalData$ar$ds(DotsShared$AnalyticsEvent$NameValuePair value) {
    value.getClass();
    copyOnWrite();
    DotsShared$AnalyticsEvent event = instance;
    if (!event.additionalData_.isModifiable()) {
      event.additionalData_ = GeneratedMessageLite.mutableCopy(event.additionalData_);
    }
    event.additionalData_.add(value);
  }
}
