/*
 * Builds activator details, starting from the shared default instance, so both respect flags begin
 * true.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsNativeBody$ActivatorDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$ActivatorDetails$Builder() {
    super(DotsNativeBody$ActivatorDetails.DEFAULT_INSTANCE);
  }
}
