/*
 * Builds appearance messages, starting from the shared default instance, so visible begins true
 * and no background color is set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Appearance
 */
public final class DotsNativeBody$Appearance$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$Appearance$Builder() {
    super(DotsNativeBody$Appearance.DEFAULT_INSTANCE);
  }
}
