/*
 * Mutable builder for the editor picks group message; the message's dynamic method makes one when
 * asked for a builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$EditorPicksGroup$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$EditorPicksGroup, DotsSharedGroup$EditorPicksGroup$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$EditorPicksGroup$Builder() {
        // Begins from the default instance.
        super(DotsSharedGroup$EditorPicksGroup.DEFAULT_INSTANCE);
    }
}
