/*
 * Builds a NotificationsStoreTargetRequest by editing the message in the inherited instance field.
 * Every setter runs in the same order: copyOnWrite so a built or shared message is not changed, a
 * null check, the field write, and then one presence bit in bitField0_. Getters read that same
 * instance, so a get after a set returns the new value. The bits are 1 registrationReason, 2
 * clientId, 4 target, 8 renderContext, 16 registrationMetadata, 32 rpcMetadata, 64
 * internalTargetId and 128 timeToLiveSecs. For example, setting only clientId and target on a new
 * builder gives 2 | 4 = 6.
 */
package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsStoreTargetRequest$Builder extends GeneratedMessageLite$Builder<NotificationsStoreTargetRequest, NotificationsStoreTargetRequest$Builder> implements MessageLiteOrBuilder {
    public NotificationsStoreTargetRequest$Builder() {
        super(NotificationsStoreTargetRequest.DEFAULT_INSTANCE);
    }

    public final String getClientId() {
        return this.instance.getClientId();
    }

    public final NotificationsStoreTargetRequest$Builder setClientId(String value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        // getClass is called only so that a null value throws NullPointerException. copyOnWrite
        // has already run by then, but no field or bit has changed.
        value.getClass();
        message.clientId_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final Target getTarget() {
        return this.instance.getTarget();
    }

    public final NotificationsStoreTargetRequest$Builder setTarget(Target value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final RenderContext getRenderContext() {
        return this.instance.getRenderContext();
    }

    public final NotificationsStoreTargetRequest$Builder setRenderContext(RenderContext value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        value.getClass();
        message.renderContext_ = value;
        message.bitField0_ |= 8;
        return this;
    }

    public final RegistrationReason getRegistrationReason() {
        return this.instance.getRegistrationReason();
    }

    public final NotificationsStoreTargetRequest$Builder setRegistrationReason(RegistrationReason value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        // Stores the enum's wire number, not the enum object. There is no getClass check, so a
        // null value fails here when getNumber is called, before the bit is set.
        message.registrationReason_ = value.getNumber();
        message.bitField0_ |= 1;
        return this;
    }

    public final RegistrationMetadata getRegistrationMetadata() {
        return this.instance.getRegistrationMetadata();
    }

    public final NotificationsStoreTargetRequest$Builder setRegistrationMetadata(RegistrationMetadata value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        value.getClass();
        message.registrationMetadata_ = value;
        message.bitField0_ |= 16;
        return this;
    }

    public final RpcMetadata getRpcMetadata() {
        return this.instance.getRpcMetadata();
    }

    public final NotificationsStoreTargetRequest$Builder setRpcMetadata(RpcMetadata value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        value.getClass();
        message.rpcMetadata_ = value;
        message.bitField0_ |= 32;
        return this;
    }

    public final String getInternalTargetId() {
        return this.instance.getInternalTargetId();
    }

    public final NotificationsStoreTargetRequest$Builder setInternalTargetId(String value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        value.getClass();
        message.internalTargetId_ = value;
        message.bitField0_ |= 64;
        return this;
    }

    public final int getTimeToLiveSecs() {
        return this.instance.getTimeToLiveSecs();
    }

    public final NotificationsStoreTargetRequest$Builder setTimeToLiveSecs(int value) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        // Any int is accepted, including zero and negative values. Bit 128 is set even for 0, so
        // an explicit 0 is still recorded as present.
        message.timeToLiveSecs_ = value;
        message.bitField0_ |= 128;
        return this;
    }

    public final NotificationsStoreTargetRequest$Builder addAllSelectionToken(Iterable<String> values) {
        copyOnWrite();
        NotificationsStoreTargetRequest message = this.instance;
        // The default list can be immutable and shared, so a mutable copy is swapped in before any
        // token is added.
        if (!message.selectionToken_.isModifiable()) {
            message.selectionToken_ = GeneratedMessageLite.mutableCopy(message.selectionToken_);
        }
        for (String value : values) {
            // A null token throws NullPointerException after the earlier tokens were already
            // appended. This method never touches the presence bits.
            value.getClass();
            message.selectionToken_.add(value);
        }
        return this;
    }
}
