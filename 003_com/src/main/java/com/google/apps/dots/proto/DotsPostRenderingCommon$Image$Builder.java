/*
 * Raw-typed protobuf-lite builder for Image, seeded through a public no-argument constructor with
 * Image's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$Image$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$Image$Builder() {
    super(DotsPostRenderingCommon$Image.DEFAULT_INSTANCE);
  }
}
