/*
 * Builder for ImmersiveHeader messages in the protobuf lite runtime; its editing behavior comes
 * entirely from the base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$ImmersiveHeader$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$ImmersiveHeader, DotsPostRendering$ImmersiveHeader$Builder>
        implements MessageLiteOrBuilder {
    DotsPostRendering$ImmersiveHeader$Builder() {
        // Seeded with ImmersiveHeader's shared default instance as its starting message.
        super(DotsPostRendering$ImmersiveHeader.DEFAULT_INSTANCE);
    }
}
