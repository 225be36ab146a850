/*
 * Lite protobuf builder for CommitProperties, created by that message's dynamicMethod when a new
 * builder is requested.
 */
package com.google.android.libraries.phenotype.client.api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommitProperties$Builder extends GeneratedMessageLite$Builder
        implements MessageLiteOrBuilder {
    public CommitProperties$Builder() {
        // Starts from the shared default instance made in CommitProperties' static initializer.
        super(CommitProperties.DEFAULT_INSTANCE);
    }
}
