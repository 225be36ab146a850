/*
 * Builds touch details from the shared default instance. Both tick counts start at 0, and fling
 * and wrap-around start false.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Touch Details
 */
public final class DotsNativeBody$TouchDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$TouchDetails$Builder() {
    super(DotsNativeBody$TouchDetails.DEFAULT_INSTANCE);
  }
}
