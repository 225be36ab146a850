/*
 * Mutable builder for the Timestamp message; it starts from the shared default instance and
 * inherits all setting and building from the protobuf lite base.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CoreMetadataOuterClass$Timestamp$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CoreMetadataOuterClass$Timestamp$Builder() {
        super(CoreMetadataOuterClass$Timestamp.DEFAULT_INSTANCE);
    }
}
