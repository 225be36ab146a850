/*
 * Mutable builder for the edition spotlight group message, which that message's dynamic method
 * creates in its builder case.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$EditionSpotlightGroup$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$EditionSpotlightGroup, DotsSharedGroup$EditionSpotlightGroup$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$EditionSpotlightGroup$Builder() {
        // Starts from the message's shared default instance.
        super(DotsSharedGroup$EditionSpotlightGroup.DEFAULT_INSTANCE);
    }
}
