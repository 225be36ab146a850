/*
 * Builder for SyncInstruction$UpdateThreadInstruction$Update. The default instance passed to super
 * fixes which message type it builds and what it starts from.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncInstruction$UpdateThreadInstruction$Update$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SyncInstruction$UpdateThreadInstruction$Update$Builder() {
        super(SyncInstruction$UpdateThreadInstruction$Update.DEFAULT_INSTANCE);
    }
}
