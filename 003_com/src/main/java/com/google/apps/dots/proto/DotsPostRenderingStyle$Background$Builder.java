/*
 * Raw-typed protobuf-lite builder for Background, seeded through a public no-argument constructor
 * with Background's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$Background$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsPostRenderingStyle$Background$Builder() {
    super(DotsPostRenderingStyle$Background.DEFAULT_INSTANCE);
  }
}
