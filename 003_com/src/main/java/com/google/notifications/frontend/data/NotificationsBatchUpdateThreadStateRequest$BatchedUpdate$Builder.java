/*
 * Builder for one batched thread-state update. It sets a thread-state update, analytics info and a
 * reason number, marked by presence bits 1, 2 and 8, and adds to a list of versioned identifiers.
 * Setters copy the message on first write and return this so calls chain. Getters read the
 * builder's current message.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder extends GeneratedMessageLite$Builder<NotificationsBatchUpdateThreadStateRequest$BatchedUpdate, NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder> implements MessageLiteOrBuilder {
    public NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder() {
        super(NotificationsBatchUpdateThreadStateRequest$BatchedUpdate.DEFAULT_INSTANCE);
    }

    public final ThreadStateUpdate getThreadStateUpdate() {
        return this.instance.getThreadStateUpdate();
    }

    public final NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder setThreadStateUpdate(ThreadStateUpdate value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate message = this.instance;
        value.getClass();
        message.threadStateUpdate_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final AnalyticsInfo getAnalyticsInfo() {
        return this.instance.getAnalyticsInfo();
    }

    /**
     * Setting a nested message replaces the whole previous one rather than merging into it.
     */
    public final NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder setAnalyticsInfo(AnalyticsInfo value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate message = this.instance;
        value.getClass();
        message.analyticsInfo_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final int getUpdateThreadReasonValue() {
        return this.instance.getUpdateThreadReasonValue();
    }

    /**
     * The reason goes in as a raw int with no range check, and its presence bit is 8.
     */
    public final NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder setUpdateThreadReasonValue(int value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate message = this.instance;
        message.updateThreadReason_ = value;
        message.bitField0_ |= 8;
        return this;
    }

    public final NotificationsBatchUpdateThreadStateRequest$BatchedUpdate$Builder addAllVersionedIdentifier(Iterable<? extends VersionedIdentifier> values) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest$BatchedUpdate message = this.instance;
        // The list may be immutable, as the shared empty list is, so a mutable copy replaces it
        // before the first add.
        if (!message.versionedIdentifier_.isModifiable()) {
            message.versionedIdentifier_ = GeneratedMessageLite.mutableCopy(message.versionedIdentifier_);
        }
        for (VersionedIdentifier value : values) {
            // Each element is null-checked as it is added, so a null partway through throws after
            // the earlier elements are already in. For [a, null, b] the list ends up holding a.
            value.getClass();
            message.versionedIdentifier_.add(value);
        }
        return this;
    }
}
