/*
 * Mutable builder for CoreMetadata: passing the shared default instance to the protobuf lite base
 * makes each new builder start from an empty message.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreMetadataOuterClass$CoreMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CoreMetadataOuterClass$CoreMetadata$Builder() {
        super(CoreMetadataOuterClass$CoreMetadata.DEFAULT_INSTANCE);
    }
}
