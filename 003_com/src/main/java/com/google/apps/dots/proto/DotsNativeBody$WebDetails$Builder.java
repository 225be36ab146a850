/*
 * Builds web details from the shared default instance, with no web field id, transparent
 * background off and scroll type 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Web Details
 */
public final class DotsNativeBody$WebDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$WebDetails$Builder() {
    super(DotsNativeBody$WebDetails.DEFAULT_INSTANCE);
  }
}
