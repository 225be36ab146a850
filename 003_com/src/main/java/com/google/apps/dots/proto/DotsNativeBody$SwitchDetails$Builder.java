/*
 * Builds switch details from the shared default instance. State count and initial state start at
 * 0, and loop-around starts true.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Switch Details
 */
public final class DotsNativeBody$SwitchDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$SwitchDetails$Builder() {
    super(DotsNativeBody$SwitchDetails.DEFAULT_INSTANCE);
  }
}
