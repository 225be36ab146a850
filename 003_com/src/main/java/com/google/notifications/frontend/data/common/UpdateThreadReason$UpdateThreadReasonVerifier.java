package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of UpdateThreadReason's values, so every number is taken as one.
 */
public final class UpdateThreadReason$UpdateThreadReasonVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UpdateThreadReason$UpdateThreadReasonVerifier();

    private UpdateThreadReason$UpdateThreadReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
