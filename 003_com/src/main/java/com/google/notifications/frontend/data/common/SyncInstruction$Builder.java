/*
 * Builds SyncInstruction messages starting from the shared default instance. Being raw, its
 * build() is typed as the base message class.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncInstruction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SyncInstruction$Builder() {
        super(SyncInstruction.DEFAULT_INSTANCE);
    }
}
