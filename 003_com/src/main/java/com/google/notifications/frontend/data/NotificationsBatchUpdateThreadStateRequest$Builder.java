/*
 * Builder for the batch thread-state update request. It sets a client id (bit 1) and RPC metadata
 * (bit 4), and appends to a repeated list of batched updates. Setters and the adder copy the
 * message on first write and return this for chaining.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsBatchUpdateThreadStateRequest$Builder extends GeneratedMessageLite$Builder<NotificationsBatchUpdateThreadStateRequest, NotificationsBatchUpdateThreadStateRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsBatchUpdateThreadStateRequest$Builder() {
        super(NotificationsBatchUpdateThreadStateRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return this.instance.getClientId();
    }

    /**
     * Sets bit 1 even for an empty string, so an empty id still counts as present.
     */
    public final NotificationsBatchUpdateThreadStateRequest$Builder setClientId(String value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest message = this.instance;
        value.getClass();
        message.clientId_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final NotificationsBatchUpdateThreadStateRequest$Builder addBatchedUpdate(NotificationsBatchUpdateThreadStateRequest$BatchedUpdate value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest message = this.instance;
        // Here the null check comes before the list copy, so a null update leaves the list as it
        // was. Each call appends one element, and duplicates are kept.
        value.getClass();
        if (!message.batchedUpdate_.isModifiable()) {
            message.batchedUpdate_ = GeneratedMessageLite.mutableCopy(message.batchedUpdate_);
        }
        message.batchedUpdate_.add(value);
        return this;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.instance.getRpcMetadata();
    }

    /**
     * Replaces any earlier metadata as a whole rather than merging the two.
     */
    public final NotificationsBatchUpdateThreadStateRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsBatchUpdateThreadStateRequest message = this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 4;
        return this;
    }
}
