/*
 * Builds PixelTrackerRequestLog messages with the lite protobuf builder. Its type parameters let
 * inherited methods hand back the message and this builder already typed.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$PixelTrackerRequestLog$Builder extends GeneratedMessageLite$Builder<DotsClient$PixelTrackerRequestLog, DotsClient$PixelTrackerRequestLog$Builder> implements MessageLiteOrBuilder {
  public DotsClient$PixelTrackerRequestLog$Builder() {
    super(DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE);
  }
}
