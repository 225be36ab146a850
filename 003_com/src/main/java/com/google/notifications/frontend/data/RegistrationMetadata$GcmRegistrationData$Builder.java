package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegistrationMetadata$GcmRegistrationData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RegistrationMetadata$GcmRegistrationData$Builder() {
        super(RegistrationMetadata$GcmRegistrationData.DEFAULT_INSTANCE);
    }
}
