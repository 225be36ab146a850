/*
 * Raw-typed protobuf-lite builder for LinearGradient, seeded through a public no-argument
 * constructor with LinearGradient's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$LinearGradient$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$LinearGradient$Builder() {
    super(DotsPostRenderingCommon$LinearGradient.DEFAULT_INSTANCE);
  }
}
