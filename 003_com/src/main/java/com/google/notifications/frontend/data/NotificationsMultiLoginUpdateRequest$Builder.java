/*
 * Builds a NotificationsMultiLoginUpdateRequest with protobuf lite's copy-on-write builder.
 * Getters read the working instance, and each writer calls copyOnWrite before changing the
 * message's fields and flag bits directly.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsMultiLoginUpdateRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsMultiLoginUpdateRequest$Builder() {
        super(NotificationsMultiLoginUpdateRequest.DEFAULT_INSTANCE);
    }

    public final Target getTarget() {
        return ((NotificationsMultiLoginUpdateRequest) this.instance).getTarget();
    }

    public final String getInternalTargetId() {
        return ((NotificationsMultiLoginUpdateRequest) this.instance).getInternalTargetId();
    }

    public final NotificationsMultiLoginUpdateRequest$Builder setTarget(Target value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest message = (NotificationsMultiLoginUpdateRequest) this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    /**
     * Stores the raw number with no range check and marks it with bit 4. The Kotlin
     * registrationReason property writes through this setter.
     */
    public final NotificationsMultiLoginUpdateRequest$Builder setRegistrationReasonValue(int value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest message = (NotificationsMultiLoginUpdateRequest) this.instance;
        message.registrationReason_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final NotificationsMultiLoginUpdateRequest$Builder setInternalTargetId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest message = (NotificationsMultiLoginUpdateRequest) this.instance;
        value.getClass();
        message.internalTargetId_ = value;
        // The target uses bit 2 and this id uses bit 16, so setting both turns on bits worth 18 in
        // bitField0_.
        message.bitField0_ |= 16;
        return this;
    }

    public final NotificationsMultiLoginUpdateRequest$Builder addAllRegistrations(Iterable<? extends NotificationsMultiLoginUpdateRequest$UserRegistration> values) {
        copyOnWrite();
        NotificationsMultiLoginUpdateRequest message = (NotificationsMultiLoginUpdateRequest) this.instance;
        // An unmodifiable list is replaced by a modifiable copy once, before the loop, so all
        // additions land in the same list.
        if (!message.registrations_.isModifiable()) {
            message.registrations_ = GeneratedMessageLite.mutableCopy(message.registrations_);
        }
        for (NotificationsMultiLoginUpdateRequest$UserRegistration value : values) {
            // Each element is null-checked just before it is added. A null partway through throws
            // after the earlier elements are already in the list.
            value.getClass();
            message.registrations_.add(value);
        }
        return this;
    }
}
