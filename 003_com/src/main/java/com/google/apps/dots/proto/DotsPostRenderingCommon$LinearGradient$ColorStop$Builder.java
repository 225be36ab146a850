/*
 * Raw-typed protobuf-lite builder for the ColorStop message, seeded through a public no-argument
 * constructor with ColorStop's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$LinearGradient$ColorStop$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$LinearGradient$ColorStop$Builder() {
    super(DotsPostRenderingCommon$LinearGradient$ColorStop.DEFAULT_INSTANCE);
  }
}
