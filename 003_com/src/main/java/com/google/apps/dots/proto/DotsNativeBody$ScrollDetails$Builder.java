/*
 * Builds scroll details from the shared default instance. Zoom spans 1.0 to 4.0, and no snaps,
 * offset or extent are set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Scroll Details
 */
public final class DotsNativeBody$ScrollDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$ScrollDetails$Builder() {
    super(DotsNativeBody$ScrollDetails.DEFAULT_INSTANCE);
  }
}
