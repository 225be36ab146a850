/*
 * Raw-typed protobuf-lite builder for the LineSegment message, seeded through a public no-argument
 * constructor with LineSegment's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$LinearGradient$LineSegment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$LinearGradient$LineSegment$Builder() {
    super(DotsPostRenderingCommon$LinearGradient$LineSegment.DEFAULT_INSTANCE);
  }
}
