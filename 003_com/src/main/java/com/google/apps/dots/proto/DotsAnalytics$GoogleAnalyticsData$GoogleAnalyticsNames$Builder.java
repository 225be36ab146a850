/*
 * Builder for GoogleAnalyticsNames messages, seeded with the shared default instance. Its
 * constructor is package-private, so callers get one through the message, whose dynamicMethod
 * creates it in case 4.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames$Builder extends GeneratedMessageLite$Builder<DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames, DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames$Builder> implements MessageLiteOrBuilder {
  DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames$Builder() {
    super(DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames.DEFAULT_INSTANCE);
  }
}
