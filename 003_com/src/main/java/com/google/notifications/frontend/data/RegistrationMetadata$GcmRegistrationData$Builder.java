/*
 * Builds the RegistrationMetadata$GcmRegistrationData message. The setters copy on write, store
 * senderProjectId or registrationId and set presence bit 1 or 2. The getters read back from the
 * same instance, so they reflect earlier sets.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegistrationMetadata$GcmRegistrationData$Builder extends GeneratedMessageLite$Builder<RegistrationMetadata$GcmRegistrationData, RegistrationMetadata$GcmRegistrationData$Builder> implements MessageLiteOrBuilder {
    public RegistrationMetadata$GcmRegistrationData$Builder() {
        super(RegistrationMetadata$GcmRegistrationData.DEFAULT_INSTANCE);
    }

    public final long getSenderProjectId() {
        return this.instance.getSenderProjectId();
    }

    /**
     * The long is stored as given, with no range check. Even a value of 0 sets bit 1, so it counts
     * as explicitly set.
     */
    public final RegistrationMetadata$GcmRegistrationData$Builder setSenderProjectId(long value) {
        copyOnWrite();
        RegistrationMetadata$GcmRegistrationData message = this.instance;
        message.senderProjectId_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final String getRegistrationId() {
        return this.instance.getRegistrationId();
    }

    public final RegistrationMetadata$GcmRegistrationData$Builder setRegistrationId(String value) {
        copyOnWrite();
        RegistrationMetadata$GcmRegistrationData message = this.instance;
        // Only the String setter checks for null. A null registrationId throws before anything
        // changes apart from the copy.
        value.getClass();
        message.registrationId_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
