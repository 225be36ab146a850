/*
 * Extendable builder for MessageSet, started from its shared default instance, so values are added
 * through extensions rather than declared fields.
 */
package com.google.protos.proto2.bridge;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;

public final class MessageSet$Builder extends GeneratedMessageLite$ExtendableBuilder<MessageSet, MessageSet$Builder> {
    public MessageSet$Builder() {
        super(MessageSet.DEFAULT_INSTANCE);
    }
}
