package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ContentPresentationAttributes lite message; it starts from that message's
 * default instance and declares no setters or getters beyond the base builder.
 */
public final class DotsUserHistoryMetrics$ContentPresentationAttributes$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsUserHistoryMetrics$ContentPresentationAttributes$Builder() {
    super(DotsUserHistoryMetrics$ContentPresentationAttributes.DEFAULT_INSTANCE);
  }
}
