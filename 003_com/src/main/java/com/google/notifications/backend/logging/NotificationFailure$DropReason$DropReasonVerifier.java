/*
 * Enum verifier for DropReason numbers: isInRange is true exactly when forNumber finds a constant,
 * so 0 to 12 pass while 13 or -1 fail.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class NotificationFailure$DropReason$DropReasonVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NotificationFailure$DropReason$DropReasonVerifier();

    private NotificationFailure$DropReason$DropReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return NotificationFailure$DropReason.forNumber(number) != null;
    }
}
