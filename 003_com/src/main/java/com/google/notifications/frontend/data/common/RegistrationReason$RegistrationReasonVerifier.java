/*
 * Accepts exactly the numbers RegistrationReason.forNumber knows, which are 0 to 3; 4 and -1 give
 * false.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class RegistrationReason$RegistrationReasonVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RegistrationReason$RegistrationReasonVerifier();

    private RegistrationReason$RegistrationReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return RegistrationReason.forNumber(number) != null;
    }
}
