/*
 * Raw-typed protobuf-lite builder for Dimension, seeded through a public no-argument constructor
 * with Dimension's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingDimensions$Dimension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingDimensions$Dimension$Builder() {
    super(DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE);
  }
}
