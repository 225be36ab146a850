/*
 * Builds AppSpecificData messages on the protobuf lite extendable builder, so extension fields can
 * be set as well.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;

public final class AppSpecificData$Builder extends GeneratedMessageLite$ExtendableBuilder
        implements GeneratedMessageLite$ExtendableMessageOrBuilder {
    public AppSpecificData$Builder() {
        // Hands the shared default instance to the base builder as its starting state.
        super(AppSpecificData.DEFAULT_INSTANCE);
    }
}
