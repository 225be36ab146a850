/*
 * Verifier for FailureType numbers that defers to forNumber, so 0, 1 and 101 to 109 are in range
 * and 2 to 100 are not.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class NotificationFailure$FailureType$FailureTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NotificationFailure$FailureType$FailureTypeVerifier();

    private NotificationFailure$FailureType$FailureTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return NotificationFailure$FailureType.forNumber(number) != null;
    }
}
