/*
 * Builds a NotificationsFetchUpdatedThreadsResponse. getSyncVersion reads the builder's working
 * instance, while both writers call copyOnWrite first and then change the message's fields
 * directly.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsFetchUpdatedThreadsResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsFetchUpdatedThreadsResponse$Builder() {
        super(NotificationsFetchUpdatedThreadsResponse.DEFAULT_INSTANCE);
    }

    public final long getSyncVersion() {
        return ((NotificationsFetchUpdatedThreadsResponse) this.instance).getSyncVersion();
    }

    public final NotificationsFetchUpdatedThreadsResponse$Builder setSyncVersion(long value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsResponse message = (NotificationsFetchUpdatedThreadsResponse) this.instance;
        message.syncVersion_ = value;
        // Bit 1 marks the sync version as set, even when the value is zero.
        message.bitField0_ |= 1;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsResponse$Builder addNotificationThread(FrontendNotificationThread value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsResponse message = (NotificationsFetchUpdatedThreadsResponse) this.instance;
        value.getClass();
        // An unmodifiable list, such as the empty default, is replaced by a modifiable copy before
        // appending. Threads keep their call order, duplicates are kept, and the list has no flag
        // bit.
        if (!message.notificationThread_.isModifiable()) {
            message.notificationThread_ = GeneratedMessageLite.mutableCopy(message.notificationThread_);
        }
        message.notificationThread_.add(value);
        return this;
    }
}
