/*
 * Builder for CoreGraftMetadata messages; the constructor hands the base builder the default
 * instance, so each new builder starts from the unset state.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CoreGraftMetadataOuterClass$CoreGraftMetadata$Builder() {
        super(CoreGraftMetadataOuterClass$CoreGraftMetadata.DEFAULT_INSTANCE);
    }
}
