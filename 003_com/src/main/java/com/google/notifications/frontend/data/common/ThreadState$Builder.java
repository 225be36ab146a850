/*
 * Builder for ThreadState, seeded with its default instance. It adds no setters of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreadState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ThreadState$Builder() {
        super(ThreadState.DEFAULT_INSTANCE);
    }
}
