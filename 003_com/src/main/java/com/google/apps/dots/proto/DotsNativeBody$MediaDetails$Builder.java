/*
 * Builds media details from the shared default instance. Fullscreen forcing starts false, controls
 * start enabled and no video field id is set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Media Details
 */
public final class DotsNativeBody$MediaDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$MediaDetails$Builder() {
    super(DotsNativeBody$MediaDetails.DEFAULT_INSTANCE);
  }
}
