/*
 * Builds RecipientMetadata messages through the generic protobuf lite builder.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecipientMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RecipientMetadata$Builder() {
        // Hands the shared default instance to the base builder as its starting state.
        super(RecipientMetadata.DEFAULT_INSTANCE);
    }
}
