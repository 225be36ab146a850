/*
 * Builder for TargetMetadataLog, starting from its shared DEFAULT_INSTANCE; the Kotlin DSL creates
 * one per targetMetadataLog call.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TargetMetadataLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TargetMetadataLog$Builder() {
        super(TargetMetadataLog.DEFAULT_INSTANCE);
    }
}
