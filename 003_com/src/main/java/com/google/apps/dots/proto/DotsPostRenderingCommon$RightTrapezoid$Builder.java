/*
 * Raw-typed protobuf-lite builder for RightTrapezoid, seeded through a public no-argument
 * constructor with RightTrapezoid's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$RightTrapezoid$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$RightTrapezoid$Builder() {
    super(DotsPostRenderingCommon$RightTrapezoid.DEFAULT_INSTANCE);
  }
}
