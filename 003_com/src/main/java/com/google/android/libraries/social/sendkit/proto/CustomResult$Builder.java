/*
 * Builds CustomResult messages through the generic protobuf lite builder.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CustomResult$Builder() {
        // Hands the shared default instance to the base builder as its starting state.
        super(CustomResult.DEFAULT_INSTANCE);
    }
}
