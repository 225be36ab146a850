/*
 * Builder for ThreadStateFilters. Its one setter appends a deletion status, stored as its number,
 * to the repeated list.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreadStateFilters$Builder extends GeneratedMessageLite$Builder<ThreadStateFilters, ThreadStateFilters$Builder> implements MessageLiteOrBuilder {
    public ThreadStateFilters$Builder() {
        super(ThreadStateFilters.DEFAULT_INSTANCE);
    }

    public final ThreadStateFilters$Builder addDeletionStatuses(DeletionStatus value) {
        // Detaches the instance from any already built message, so this append leaves that message
        // unchanged.
        copyOnWrite();
        ThreadStateFilters message = this.instance;
        if (!message.deletionStatuses_.isModifiable()) {
            // Swaps the shared empty list or an immutable list for a mutable copy before adding.
            message.deletionStatuses_ = GeneratedMessageLite.mutableCopy(message.deletionStatuses_);
        }
        message.deletionStatuses_.addInt(value.getNumber());
        return this;
    }
}
