/*
 * Raw-typed protobuf-lite builder for Video, seeded through a public no-argument constructor with
 * Video's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingCommon$Video$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingCommon$Video$Builder() {
    super(DotsPostRenderingCommon$Video.DEFAULT_INSTANCE);
  }
}
