/*
 * Protobuf-lite builder for ChevronStyle, a message with an id and a color string; ChevronStyle's
 * dynamic method case 4 creates it through this package-private constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$ChevronStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$ChevronStyle, DotsPostRenderingStyle$ChevronStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$ChevronStyle$Builder() {
    super(DotsPostRenderingStyle$ChevronStyle.DEFAULT_INSTANCE);
  }
}
