/*
 * Builder for ContextCard messages.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$ContextCard$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$ContextCard, DotsSharedGroup$ContextCard$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$ContextCard$Builder() {
        // Starts from the default instance, where contentCase_ is 0, so no knowledge item, post,
        // web page or tweet is set.
        super(DotsSharedGroup$ContextCard.DEFAULT_INSTANCE);
    }
}
