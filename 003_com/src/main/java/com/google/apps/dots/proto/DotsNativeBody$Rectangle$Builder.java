/*
 * Builds rectangles from the shared default instance, so the offsets, width and height all start
 * at 0 until set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Rectangle
 *
 * Simple rectangle structure.
 *
 */
public final class DotsNativeBody$Rectangle$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$Rectangle$Builder() {
    super(DotsNativeBody$Rectangle.DEFAULT_INSTANCE);
  }
}
