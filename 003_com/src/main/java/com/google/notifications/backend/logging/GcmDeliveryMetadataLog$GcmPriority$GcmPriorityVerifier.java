package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of GcmPriority's values, so every number is taken as one.
 */
public final class GcmDeliveryMetadataLog$GcmPriority$GcmPriorityVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GcmDeliveryMetadataLog$GcmPriority$GcmPriorityVerifier();

    private GcmDeliveryMetadataLog$GcmPriority$GcmPriorityVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
