/*
 * Builder for ImmersiveCanvas messages, which hold a style and a list of layers; ImmersiveCanvas's
 * dynamic method creates one on request.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$ImmersiveCanvas$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$ImmersiveCanvas, DotsPostRendering$ImmersiveCanvas$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$ImmersiveCanvas$Builder() {
        // Seeded with ImmersiveCanvas's shared default instance, whose layer list starts as the
        // empty list.
        super(DotsPostRendering$ImmersiveCanvas.DEFAULT_INSTANCE);
    }
}
