/*
 * Builder for the fetch-latest-threads request. Each single field has a getter that reads the
 * builder's current message and a setter that copies the message on first write, stores the value
 * and sets one presence bit. The bits are client id 1, target metadata 2, paging version 4, render
 * context 16, fetch reason 32, RPC metadata 64, version order 128 and thread-state filters 512.
 * The two repeated fields, known threads and display surfaces, are appended to after a mutable
 * copy replaces an immutable list. Every mutator returns this so calls chain.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.NotificationDisplaySurface$Enum;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.notifications.frontend.data.common.ThreadStateFilters;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsFetchLatestThreadsRequest$Builder extends GeneratedMessageLite$Builder<NotificationsFetchLatestThreadsRequest, NotificationsFetchLatestThreadsRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsFetchLatestThreadsRequest$Builder() {
        super(NotificationsFetchLatestThreadsRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return this.instance.getClientId();
    }

    public final NotificationsFetchLatestThreadsRequest$Builder setClientId(String value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        value.getClass();
        message.clientId_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final TargetMetadata getTargetMetadata() {
        return this.instance.getTargetMetadata();
    }

    public final NotificationsFetchLatestThreadsRequest$Builder setTargetMetadata(TargetMetadata value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        value.getClass();
        message.targetMetadata_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final RenderContext getRenderContext() {
        return this.instance.getRenderContext();
    }

    public final NotificationsFetchLatestThreadsRequest$Builder setRenderContext(RenderContext value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        value.getClass();
        message.renderContext_ = value;
        message.bitField0_ |= 16;
        return this;
    }

    public final FetchReason getFetchReason() {
        return this.instance.getFetchReason();
    }

    /**
     * Stores the enum's number, not the enum itself. A null reason throws a NullPointerException
     * from getNumber, after the copy but before any field changes; there is no separate getClass
     * check.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder setFetchReason(FetchReason value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        message.fetchReason_ = value.getNumber();
        message.bitField0_ |= 32;
        return this;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.instance.getRpcMetadata();
    }

    public final NotificationsFetchLatestThreadsRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 64;
        return this;
    }

    public final long getPagingVersion() {
        return this.instance.getPagingVersion();
    }

    /**
     * A long needs no null check; 0 is stored and still marked present through bit 4.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder setPagingVersion(long value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        message.pagingVersion_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final int getVersionOrderValue() {
        return this.instance.getVersionOrderValue();
    }

    /**
     * Takes the raw number without a range check, so numbers the enum type does not name are
     * stored too.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder setVersionOrderValue(int value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        message.versionOrder_ = value;
        message.bitField0_ |= 128;
        return this;
    }

    public final ThreadStateFilters getThreadStateFilters() {
        return this.instance.getThreadStateFilters();
    }

    /**
     * Replaces any earlier filters as a whole; the setter does not merge with them.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder setThreadStateFilters(ThreadStateFilters value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        value.getClass();
        message.threadStateFilters_ = value;
        message.bitField0_ |= 512;
        return this;
    }

    /**
     * Known threads are appended in iteration order. An empty iterable still swaps the list for a
     * mutable copy but adds nothing. A null element throws after the earlier ones have been added.
     */
    public final NotificationsFetchLatestThreadsRequest$Builder addAllKnownThreads(Iterable<? extends VersionedIdentifier> values) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        if (!message.knownThreads_.isModifiable()) {
            message.knownThreads_ = GeneratedMessageLite.mutableCopy(message.knownThreads_);
        }
        for (VersionedIdentifier value : values) {
            value.getClass();
            message.knownThreads_.add(value);
        }
        return this;
    }

    public final NotificationsFetchLatestThreadsRequest$Builder addNotificationDisplaySurface(NotificationDisplaySurface$Enum value) {
        copyOnWrite();
        NotificationsFetchLatestThreadsRequest message = this.instance;
        // Surfaces are kept as an int list of enum numbers, so a mutable copy replaces an
        // immutable list before addInt. Each call appends one number, and duplicates are kept.
        if (!message.notificationDisplaySurface_.isModifiable()) {
            message.notificationDisplaySurface_ = GeneratedMessageLite.mutableCopy(message.notificationDisplaySurface_);
        }
        // A null surface throws from getNumber, after the list copy but before anything is added.
        message.notificationDisplaySurface_.addInt(value.getNumber());
        return this;
    }
}
