/*
 * Builds a NotificationsRemoveTargetRequest. The builder is typed with the message and with
 * itself, so getters return this.instance's values without a cast. Each setter calls copyOnWrite
 * so a message already returned by build() keeps its values. It then null-checks the value, writes
 * the field and sets its own bit.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsRemoveTargetRequest$Builder extends GeneratedMessageLite$Builder<NotificationsRemoveTargetRequest, NotificationsRemoveTargetRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsRemoveTargetRequest$Builder() {
        super(NotificationsRemoveTargetRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return this.instance.getClientId();
    }

    public final NotificationsRemoveTargetRequest$Builder setClientId(String value) {
        copyOnWrite();
        NotificationsRemoveTargetRequest message = this.instance;
        // A null client id throws NullPointerException before the field or bit 1 changes.
        value.getClass();
        message.clientId_ = value;
        // The five setters use bits 1, 2, 4, 8 and 16 in turn. A request with client id, target
        // and internal target id set has bitField0_ 1 | 2 | 16 = 19, and setting all five gives
        // 31.
        message.bitField0_ |= 1;
        return this;
    }

    public final Target getTarget() {
        return this.instance.getTarget();
    }

    public final NotificationsRemoveTargetRequest$Builder setTarget(Target value) {
        copyOnWrite();
        NotificationsRemoveTargetRequest message = this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final RegistrationMetadata getRegistrationMetadata() {
        return this.instance.getRegistrationMetadata();
    }

    public final NotificationsRemoveTargetRequest$Builder setRegistrationMetadata(RegistrationMetadata value) {
        copyOnWrite();
        NotificationsRemoveTargetRequest message = this.instance;
        value.getClass();
        message.registrationMetadata_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.instance.getRpcMetadata();
    }

    /**
     * Each setter replaces the whole value, so calling setRpcMetadata twice keeps only the second
     * metadata while bit 8 stays set.
     */
    public final NotificationsRemoveTargetRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsRemoveTargetRequest message = this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 8;
        return this;
    }

    public final String getInternalTargetId() {
        return this.instance.getInternalTargetId();
    }

    public final NotificationsRemoveTargetRequest$Builder setInternalTargetId(String value) {
        copyOnWrite();
        NotificationsRemoveTargetRequest message = this.instance;
        value.getClass();
        message.internalTargetId_ = value;
        message.bitField0_ |= 16;
        return this;
    }
}
