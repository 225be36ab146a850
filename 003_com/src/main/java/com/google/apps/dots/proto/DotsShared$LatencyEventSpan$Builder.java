/*
 * Builds latency event span messages, which declare no fields, through the protobuf lite builder
 * seeded with the message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$LatencyEventSpan$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$LatencyEventSpan$Builder() {
    super(DotsShared$LatencyEventSpan.DEFAULT_INSTANCE);
  }
}
