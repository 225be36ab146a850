/*
 * Builds flipper details from the shared default instance, so the initial state starts at 0 and
 * loop-around starts true.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Flipper Details
 */
public final class DotsNativeBody$FlipperDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$FlipperDetails$Builder() {
    super(DotsNativeBody$FlipperDetails.DEFAULT_INSTANCE);
  }
}
