/*
 * Accepts a number only when FetchReason.forNumber knows it, which is 0 to 4; -1 gives false.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class FetchReason$FetchReasonVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new FetchReason$FetchReasonVerifier();

    private FetchReason$FetchReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return FetchReason.forNumber(number) != null;
    }
}
