/*
 * Builds a NotificationsMultiLoginUpdateResponse. Getters read the working instance, and the
 * writers call copyOnWrite and then change the message's list, fields and flag bits directly.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsMultiLoginUpdateResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsMultiLoginUpdateResponse$Builder() {
        super(NotificationsMultiLoginUpdateResponse.DEFAULT_INSTANCE);
    }

    public final String getInternalTargetId() {
        return ((NotificationsMultiLoginUpdateResponse) this.instance).getInternalTargetId();
    }

    public final long getTimestampUsec() {
        return ((NotificationsMultiLoginUpdateResponse) this.instance).getTimestampUsec();
    }

    public final NotificationsMultiLoginUpdateResponse$Builder addRegistrationResults(NotificationsMultiLoginUpdateResponse$RegistrationResult value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse message = (NotificationsMultiLoginUpdateResponse) this.instance;
        value.getClass();
        // The results list is replaced by a modifiable copy when it cannot be modified, as with
        // the empty default. Results keep call order, duplicates are kept, and the list has no
        // flag bit.
        if (!message.registrationResults_.isModifiable()) {
            message.registrationResults_ = GeneratedMessageLite.mutableCopy(message.registrationResults_);
        }
        message.registrationResults_.add(value);
        return this;
    }

    public final NotificationsMultiLoginUpdateResponse$Builder setInternalTargetId(String value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse message = (NotificationsMultiLoginUpdateResponse) this.instance;
        // A null id throws NullPointerException here, after copyOnWrite has run but before the
        // field or bit 1 changes.
        value.getClass();
        message.internalTargetId_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    /**
     * Any long is stored as is and flagged with bit 2. With the internal target id also set,
     * bitField0_ is 1 | 2 = 3.
     */
    public final NotificationsMultiLoginUpdateResponse$Builder setTimestampUsec(long value) {
        copyOnWrite();
        NotificationsMultiLoginUpdateResponse message = (NotificationsMultiLoginUpdateResponse) this.instance;
        message.timestampUsec_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
