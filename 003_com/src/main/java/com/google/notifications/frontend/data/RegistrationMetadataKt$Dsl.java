/*
 * Static helpers that finish a RegistrationMetadata builder into a message and store a
 * GcmRegistrationData sub-message on it, marking that field present in bitField0_.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class RegistrationMetadataKt$Dsl {
    public static final RegistrationMetadata _build$ar$objectUnboxing$91696f59_0(RegistrationMetadata$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        return (RegistrationMetadata) build;
    }

    public static final void setGcmRegistrationData$ar$objectUnboxing(RegistrationMetadata$GcmRegistrationData gcmRegistrationData_, RegistrationMetadata$Builder _builder) {
        // copyOnWrite comes first so a message already returned by an earlier build() is not
        // changed by this write.
        _builder.copyOnWrite();
        RegistrationMetadata registrationMetadata = _builder.instance;
        RegistrationMetadata defaultInstance = RegistrationMetadata.DEFAULT_INSTANCE;
        registrationMetadata.gcmRegistrationData_ = gcmRegistrationData_;
        registrationMetadata.bitField0_ |= 1;
    }
}
