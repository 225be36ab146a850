/*
 * Builder for an analytics event metric, starting from that message's shared default instance,
 * which is copied before any change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnalyticsEvent$Metric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AnalyticsEvent$Metric$Builder() {
    super(DotsShared$AnalyticsEvent$Metric.DEFAULT_INSTANCE);
  }
}
