/*
 * Builder for GoogleAnalyticsData messages, seeded with the message's shared default instance; it
 * adds nothing to the base lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsAnalytics$GoogleAnalyticsData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsAnalytics$GoogleAnalyticsData$Builder() {
    super(DotsAnalytics$GoogleAnalyticsData.DEFAULT_INSTANCE);
  }
}
