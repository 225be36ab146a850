/*
 * Raw-typed protobuf-lite builder for RightCurve, seeded through a public no-argument constructor
 * with RightCurve's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$RightCurve$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$RightCurve$Builder() {
    super(DotsPostRenderingCommon$RightCurve.DEFAULT_INSTANCE);
  }
}
