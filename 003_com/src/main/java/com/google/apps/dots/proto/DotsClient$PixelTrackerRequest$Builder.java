/*
 * Builds PixelTrackerRequest messages with the lite protobuf builder. Its type parameters let the
 * inherited build and merge calls return typed results without casts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$PixelTrackerRequest$Builder extends GeneratedMessageLite$Builder<DotsClient$PixelTrackerRequest, DotsClient$PixelTrackerRequest$Builder> implements MessageLiteOrBuilder {
  public DotsClient$PixelTrackerRequest$Builder() {
    super(DotsClient$PixelTrackerRequest.DEFAULT_INSTANCE);
  }
}
