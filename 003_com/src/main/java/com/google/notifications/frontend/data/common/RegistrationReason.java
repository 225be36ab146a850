/*
 * Maps registration reasons to proto numbers 0 to 3 and back. getNumber and forNumber are inverses
 * for the four known constants. UNRECOGNIZED has no number.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum RegistrationReason implements Internal$EnumLite {
    REGISTRATION_REASON_UNSPECIFIED(0),
    LOCALE_CHANGED(1),
    COLLABORATOR_API_CALL(2),
    GROWTHKIT_PERIODIC_REGISTRATION(3),
    UNRECOGNIZED(-1);

    public final int value;

    RegistrationReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED the check falls through to the throw, since its -1 is no real wire
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RegistrationReason forNumber(int value) {
        // forNumber(4) and forNumber(-1) both give null.
        switch (value) {
            case 0:
                return REGISTRATION_REASON_UNSPECIFIED;
            case 1:
                return LOCALE_CHANGED;
            case 2:
                return COLLABORATOR_API_CALL;
            case 3:
                return GROWTHKIT_PERIODIC_REGISTRATION;
            default:
                return null;
        }
    }
}
