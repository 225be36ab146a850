/*
 * Builder for the layer style message, an id plus a vertical content alignment preset to 1 in the
 * default instance. It begins from that shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$LayerStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$LayerStyle, DotsPostRenderingStyle$LayerStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$LayerStyle$Builder() {
    super(DotsPostRenderingStyle$LayerStyle.DEFAULT_INSTANCE);
  }
}
