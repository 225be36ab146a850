/*
 * Builds layout details from the shared default instance. Its location stays null until set, and
 * getLocation reads that as the default rectangle.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Layout Details
 */
public final class DotsNativeBody$LayoutDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$LayoutDetails$Builder() {
    super(DotsNativeBody$LayoutDetails.DEFAULT_INSTANCE);
  }
}
