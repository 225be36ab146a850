/*
 * Builder for the font family message, an id plus a repeated list of fonts. The message creates it
 * in its new-builder case, seeded with its shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$FontFamily$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$FontFamily, DotsPostRenderingStyle$FontFamily$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$FontFamily$Builder() {
    super(DotsPostRenderingStyle$FontFamily.DEFAULT_INSTANCE);
  }
}
