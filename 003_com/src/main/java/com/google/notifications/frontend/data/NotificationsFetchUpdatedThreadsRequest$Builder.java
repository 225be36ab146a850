/*
 * Builds a NotificationsFetchUpdatedThreadsRequest with protobuf lite's copy-on-write builder.
 * Getters cast and read the builder's working instance. Each setter calls copyOnWrite, then writes
 * the message's field and its flag bit in bitField0_ directly. A fresh builder starts from
 * DEFAULT_INSTANCE, so getters return defaults until a setter runs. Setters return this so calls
 * can chain. The order of the scalar setters does not matter, because each touches only its own
 * field and bit.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsFetchUpdatedThreadsRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsFetchUpdatedThreadsRequest$Builder() {
        super(NotificationsFetchUpdatedThreadsRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getClientId();
    }

    public final TargetMetadata getTargetMetadata() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getTargetMetadata();
    }

    public final RenderContext getRenderContext() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getRenderContext();
    }

    public final FetchReason getFetchReason() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getFetchReason();
    }

    public final RpcMetadata getRpcMetadata() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getRpcMetadata();
    }

    public final long getSyncVersion() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getSyncVersion();
    }

    /**
     * copyOnWrite comes first so that a message already returned by build() keeps its values,
     * since that message shares the builder's instance. value.getClass() then throws
     * NullPointerException on null, so a null id is never stored.
     */
    public final NotificationsFetchUpdatedThreadsRequest$Builder setClientId(String value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        value.getClass();
        message.clientId_ = value;
        // Bit 1 marks the client id as set. The bits add up, so setting the client id and then the
        // sync version gives bitField0_ 1 | 4 = 5.
        message.bitField0_ |= 1;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsRequest$Builder setTargetMetadata(TargetMetadata value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        value.getClass();
        message.targetMetadata_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsRequest$Builder setRenderContext(RenderContext value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        value.getClass();
        message.renderContext_ = value;
        message.bitField0_ |= 32;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsRequest$Builder setFetchReason(FetchReason value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        // Only the enum's number is stored, not the constant. A null value fails on getNumber()
        // before the field or bit 64 changes.
        message.fetchReason_ = value.getNumber();
        message.bitField0_ |= 64;
        return this;
    }

    public final int getRenderingBehaviorValue() {
        return ((NotificationsFetchUpdatedThreadsRequest) this.instance).getRenderingBehaviorValue();
    }

    /**
     * The raw number is taken with no range check, so any int is stored and marked with bit 16,
     * even one that no enum constant has.
     */
    public final NotificationsFetchUpdatedThreadsRequest$Builder setRenderingBehaviorValue(int value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        message.renderingBehavior_ = value;
        message.bitField0_ |= 16;
        return this;
    }

    /**
     * Any long, including zero or a negative one, is stored as is, and bit 4 is set even when the
     * value is zero.
     */
    public final NotificationsFetchUpdatedThreadsRequest$Builder setSyncVersion(long value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        message.syncVersion_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 128;
        return this;
    }

    public final NotificationsFetchUpdatedThreadsRequest$Builder addKnownThreads(VersionedIdentifier value) {
        copyOnWrite();
        NotificationsFetchUpdatedThreadsRequest message = (NotificationsFetchUpdatedThreadsRequest) this.instance;
        value.getClass();
        // When the list cannot be modified, as the empty default list cannot, it is swapped for a
        // modifiable copy before the add. Later adds reuse that copy.
        if (!message.knownThreads_.isModifiable()) {
            message.knownThreads_ = GeneratedMessageLite.mutableCopy(message.knownThreads_);
        }
        // Identifiers are appended in call order with no duplicate check, so adding the same one
        // twice gives two entries.
        message.knownThreads_.add(value);
        return this;
    }
}
