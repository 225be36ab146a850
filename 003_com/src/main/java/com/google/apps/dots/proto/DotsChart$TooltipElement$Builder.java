/*
 * Builder for TooltipElement messages, seeded with the shared default instance and typed so that
 * inherited methods return TooltipElement and this builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsChart$TooltipElement$Builder extends GeneratedMessageLite$Builder<DotsChart$TooltipElement, DotsChart$TooltipElement$Builder> implements MessageLiteOrBuilder {
  public DotsChart$TooltipElement$Builder() {
    super(DotsChart$TooltipElement.DEFAULT_INSTANCE);
  }
}
