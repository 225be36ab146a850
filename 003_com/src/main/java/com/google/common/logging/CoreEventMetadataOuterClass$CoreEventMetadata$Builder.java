/*
 * A builder for CoreEventMetadata messages, which its constructor starts from that message's
 * shared DEFAULT_INSTANCE.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreEventMetadataOuterClass$CoreEventMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CoreEventMetadataOuterClass$CoreEventMetadata$Builder() {
        super(CoreEventMetadataOuterClass$CoreEventMetadata.DEFAULT_INSTANCE);
    }
}
