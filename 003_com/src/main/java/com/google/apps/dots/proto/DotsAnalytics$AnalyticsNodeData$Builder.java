/*
 * Builder for AnalyticsNodeData messages, seeded with the message's shared default instance; it
 * adds nothing to the base lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsAnalytics$AnalyticsNodeData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsAnalytics$AnalyticsNodeData$Builder() {
    super(DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE);
  }
}
