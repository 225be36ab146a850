/*
 * Builds latency event info messages, which declare no fields, through the protobuf lite builder
 * seeded with the message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$LatencyEventInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$LatencyEventInfo$Builder() {
    super(DotsShared$LatencyEventInfo.DEFAULT_INSTANCE);
  }
}
