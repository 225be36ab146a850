/*
 * Builds ThirdPartyAppSelection messages through the generic protobuf lite builder, with no
 * extension support.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThirdPartyAppSelection$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ThirdPartyAppSelection$Builder() {
        // Hands the shared default instance to the base builder as its starting state.
        super(ThirdPartyAppSelection.DEFAULT_INSTANCE);
    }
}
