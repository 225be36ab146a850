/*
 * Builds timer details from the shared default instance, so the delay in milliseconds starts at 0
 * until set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Timer Details
 */
public final class DotsNativeBody$TimerDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsNativeBody$TimerDetails$Builder() {
    super(DotsNativeBody$TimerDetails.DEFAULT_INSTANCE);
  }
}
