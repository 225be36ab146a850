/*
 * Static helpers for a GcmRegistrationData builder: two setters write the sender project id and
 * the registration id onto the builder's instance, each recording presence with its own bit, and a
 * build helper turns the builder into the finished message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class RegistrationMetadataKt$GcmRegistrationDataKt$Dsl {
    public static final RegistrationMetadata$GcmRegistrationData _build$ar$objectUnboxing$22ca9ea1_0(RegistrationMetadata$GcmRegistrationData$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        return (RegistrationMetadata$GcmRegistrationData) build;
    }

    public static final void setRegistrationId$ar$objectUnboxing$ab41ea0_0(String registrationId_, RegistrationMetadata$GcmRegistrationData$Builder _builder) {
        _builder.copyOnWrite();
        RegistrationMetadata$GcmRegistrationData gcmRegistrationData = _builder.instance;
        RegistrationMetadata$GcmRegistrationData defaultInstance = RegistrationMetadata$GcmRegistrationData.DEFAULT_INSTANCE;
        // Bit 2 marks registrationId_ as set; with senderProjectId also set, bitField0_ becomes 1
        // | 2 = 3.
        gcmRegistrationData.bitField0_ |= 2;
        gcmRegistrationData.registrationId_ = registrationId_;
    }

    public static final void setSenderProjectId$ar$objectUnboxing(long senderProjectId_, RegistrationMetadata$GcmRegistrationData$Builder _builder) {
        _builder.copyOnWrite();
        RegistrationMetadata$GcmRegistrationData gcmRegistrationData = _builder.instance;
        RegistrationMetadata$GcmRegistrationData defaultInstance = RegistrationMetadata$GcmRegistrationData.DEFAULT_INSTANCE;
        // Bit 1 is the senderProjectId_ presence bit; the primitive long is stored as given, zero
        // included.
        gcmRegistrationData.bitField0_ |= 1;
        gcmRegistrationData.senderProjectId_ = senderProjectId_;
    }
}
