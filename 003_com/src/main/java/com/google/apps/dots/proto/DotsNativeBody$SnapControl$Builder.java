/*
 * Builds snap controls from the shared default instance, with type 0 and no unzoomed point.
 * getUnzoomedPoint reads the missing point as the default point.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Snap Control
 */
public final class DotsNativeBody$SnapControl$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$SnapControl$Builder() {
    super(DotsNativeBody$SnapControl.DEFAULT_INSTANCE);
  }
}
