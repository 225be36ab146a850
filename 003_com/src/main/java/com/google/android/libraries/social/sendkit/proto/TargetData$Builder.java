/*
 * Builds TargetData messages through the generic protobuf lite builder.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TargetData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TargetData$Builder() {
        // Hands the shared default instance to the base builder as its starting state.
        super(TargetData.DEFAULT_INSTANCE);
    }
}
