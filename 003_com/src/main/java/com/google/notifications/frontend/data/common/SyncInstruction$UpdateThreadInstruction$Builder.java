/*
 * Mutable builder for SyncInstruction$UpdateThreadInstruction, seeded with that type's default
 * instance, so building without setting anything yields a message equal to the default.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncInstruction$UpdateThreadInstruction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SyncInstruction$UpdateThreadInstruction$Builder() {
        super(SyncInstruction$UpdateThreadInstruction.DEFAULT_INSTANCE);
    }
}
