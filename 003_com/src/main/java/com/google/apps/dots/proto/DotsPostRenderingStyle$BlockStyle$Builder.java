/*
 * Protobuf-lite builder for BlockStyle, the message with layout fields such as margins and
 * alignments; BlockStyle's dynamic method case 4 creates it through this package-private
 * constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$BlockStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$BlockStyle, DotsPostRenderingStyle$BlockStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$BlockStyle$Builder() {
    super(DotsPostRenderingStyle$BlockStyle.DEFAULT_INSTANCE);
  }
}
