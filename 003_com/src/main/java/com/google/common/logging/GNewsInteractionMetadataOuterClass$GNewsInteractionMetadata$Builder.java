/*
 * Mutable builder for GNewsInteractionMetadata messages; its only constructor hands the shared
 * default instance to the protobuf lite base, so each builder begins as an empty message.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata$Builder() {
        super(GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE);
    }
}
