/*
 * Builds CardTooltip messages, starting from the shared default instance and adding no setters to
 * the inherited lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$CardTooltip$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$CardTooltip$Builder() {
    super(DotsShared$CardTooltip.DEFAULT_INSTANCE);
  }
}
