/*
 * Protobuf lite builder for MetricsData, seeded with its DEFAULT_INSTANCE; it adds no setters,
 * leaving all work to the base builder.
 */
package com.google.android.gms.googlehelp.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsDataProto$MetricsData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public MetricsDataProto$MetricsData$Builder() {
    super(MetricsDataProto$MetricsData.DEFAULT_INSTANCE);
  }
}
