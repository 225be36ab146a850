/*
 * Builder for ThreadStateUpdate. Being raw, its build() is typed as the base message, which
 * ThreadStateUpdateKt casts back.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreadStateUpdate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ThreadStateUpdate$Builder() {
        super(ThreadStateUpdate.DEFAULT_INSTANCE);
    }
}
