package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of GcmMessageType's values, so every number is taken as one.
 */
public final class GcmDeliveryMetadataLog$GcmMessageType$GcmMessageTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GcmDeliveryMetadataLog$GcmMessageType$GcmMessageTypeVerifier();

    private GcmDeliveryMetadataLog$GcmMessageType$GcmMessageTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
