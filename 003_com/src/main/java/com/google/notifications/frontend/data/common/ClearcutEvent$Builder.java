/*
 * Starts the builder from ClearcutEvent's shared default instance, which the runtime treats as the
 * unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClearcutEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClearcutEvent$Builder() {
        super(ClearcutEvent.DEFAULT_INSTANCE);
    }
}
