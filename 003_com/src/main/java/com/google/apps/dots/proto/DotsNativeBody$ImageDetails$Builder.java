/*
 * Builds image details from the shared default instance, so no image field id is set and the value
 * index starts at 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Image Details
 */
public final class DotsNativeBody$ImageDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$ImageDetails$Builder() {
    super(DotsNativeBody$ImageDetails.DEFAULT_INSTANCE);
  }
}
