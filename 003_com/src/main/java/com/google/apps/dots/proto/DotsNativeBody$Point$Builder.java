/*
 * Builds points from the shared default instance, so x and y both start at 0 until set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Point
 *
 * Simple (x, y) point structure.
 *
 */
public final class DotsNativeBody$Point$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$Point$Builder() {
    super(DotsNativeBody$Point.DEFAULT_INSTANCE);
  }
}
