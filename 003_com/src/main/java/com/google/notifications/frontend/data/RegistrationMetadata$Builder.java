/*
 * Builds a RegistrationMetadata whose one settable field is gcmRegistrationData. The setter copies
 * on write, rejects null through getClass, stores the nested message and sets presence bit 1.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegistrationMetadata$Builder extends GeneratedMessageLite$Builder<RegistrationMetadata, RegistrationMetadata$Builder> implements MessageLiteOrBuilder {
    public RegistrationMetadata$Builder() {
        super(RegistrationMetadata.DEFAULT_INSTANCE);
    }

    public final RegistrationMetadata$Builder setGcmRegistrationData(RegistrationMetadata$GcmRegistrationData value) {
        copyOnWrite();
        RegistrationMetadata message = this.instance;
        value.getClass();
        message.gcmRegistrationData_ = value;
        message.bitField0_ |= 1;
        return this;
    }
}
