/*
 * Builder of the stored notifications counts message, which holds one versioned overall count plus
 * versioned counts keyed by tag. Each setter first rejects null through getClass, then calls
 * copyOnWrite so the builder owns the instance it writes into.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StoredNotificationsCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StoredNotificationsCount$Builder() {
        super(StoredNotificationsCount.DEFAULT_INSTANCE);
    }

    private StoredNotificationsCount message() {
        return (StoredNotificationsCount) this.instance;
    }

    public final VersionedCount getNotificationsCount() {
        return message().getNotificationsCount();
    }

    public final void setNotificationsCount(VersionedCount value) {
        value.getClass();
        copyOnWrite();
        message().notificationsCount_ = value;
        // Bit 1 records that the overall count is set.
        message().bitField0_ |= 1;
    }

    public final java.util.Map<String, VersionedCount> getTaggedNotificationCountsMap() {
        return message().getTaggedNotificationCountsMap();
    }

    public final void putTaggedNotificationCounts(String key, VersionedCount value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        StoredNotificationsCount message = message();
        // The message's tag map may be immutable, so a mutable copy is taken before the first put.
        // A repeated key replaces its count.
        if (!message.taggedNotificationCounts_.isMutable()) {
            message.taggedNotificationCounts_ = message.taggedNotificationCounts_.mutableCopy();
        }
        message.taggedNotificationCounts_.put(key, value);
    }
}
