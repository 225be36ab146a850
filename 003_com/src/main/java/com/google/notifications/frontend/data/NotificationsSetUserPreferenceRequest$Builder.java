/*
 * Builds a NotificationsSetUserPreferenceRequest by changing the message held in the inherited
 * instance field. Each setter calls copyOnWrite so the builder edits its own copy, rejects null
 * through getClass, stores the value and sets that field's presence bit in bitField0_. Each getter
 * reads the same instance, so it returns what was set earlier on this builder.
 * addAllPreferenceEntry appends to the repeated list rather than replacing it, so two calls keep
 * both batches.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsSetUserPreferenceRequest$Builder extends GeneratedMessageLite$Builder<NotificationsSetUserPreferenceRequest, NotificationsSetUserPreferenceRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsSetUserPreferenceRequest$Builder() {
        super(NotificationsSetUserPreferenceRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return this.instance.getClientId();
    }

    public final NotificationsSetUserPreferenceRequest$Builder setClientId(String value) {
        // Has to run before the write so that a message already built or shared is copied rather
        // than changed.
        copyOnWrite();
        NotificationsSetUserPreferenceRequest message = this.instance;
        value.getClass();
        message.clientId_ = value;
        // Presence bits used here are 1 for clientId, 4 for target and 8 for rpcMetadata; setting
        // all three on a new builder gives 1 | 4 | 8 = 13.
        message.bitField0_ |= 1;
        return this;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.instance.getRpcMetadata();
    }

    public final NotificationsSetUserPreferenceRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsSetUserPreferenceRequest message = this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 8;
        return this;
    }

    public final Target getTarget() {
        return this.instance.getTarget();
    }

    public final NotificationsSetUserPreferenceRequest$Builder setTarget(Target value) {
        copyOnWrite();
        NotificationsSetUserPreferenceRequest message = this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final NotificationsSetUserPreferenceRequest$Builder addAllPreferenceEntry(Iterable<? extends PreferenceEntry> values) {
        copyOnWrite();
        NotificationsSetUserPreferenceRequest message = this.instance;
        // The list can be the shared immutable empty list, so a mutable copy replaces it before
        // the first add.
        if (!message.preferenceEntry_.isModifiable()) {
            message.preferenceEntry_ = GeneratedMessageLite.mutableCopy(message.preferenceEntry_);
        }
        for (PreferenceEntry value : values) {
            // A null element throws NullPointerException, but the elements added before it stay in
            // the list.
            value.getClass();
            message.preferenceEntry_.add(value);
        }
        return this;
    }
}
