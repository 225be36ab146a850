/*
 * Raw-typed protobuf-lite builder for Spacing, seeded through a public no-argument constructor
 * with Spacing's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingDimensions$Spacing$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingDimensions$Spacing$Builder() {
    super(DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE);
  }
}
