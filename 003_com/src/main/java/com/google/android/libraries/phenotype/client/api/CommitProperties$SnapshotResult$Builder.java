/*
 * Lite protobuf builder for the SnapshotResult message, created by that message's dynamicMethod
 * when a new builder is requested.
 */
package com.google.android.libraries.phenotype.client.api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommitProperties$SnapshotResult$Builder extends GeneratedMessageLite$Builder
        implements MessageLiteOrBuilder {
    public CommitProperties$SnapshotResult$Builder() {
        // Starts from the shared DEFAULT_INSTANCE that SnapshotResult's static initializer builds
        // and registers.
        super(CommitProperties$SnapshotResult.DEFAULT_INSTANCE);
    }
}
