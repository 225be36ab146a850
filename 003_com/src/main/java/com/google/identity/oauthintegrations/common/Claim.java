/*
 * Maps OAuth claim kinds to their protobuf numbers 0 to 8. UNRECOGNIZED stands for any number
 * outside that range and has no number of its own.
 */
package com.google.identity.oauthintegrations.common;

import com.google.protobuf.Internal$EnumLite;

public enum Claim implements Internal$EnumLite {
    CLAIM_UNSPECIFIED(0),
    SUB(1),
    NAME(2),
    EMAIL(3),
    PHONE_NUMBER(4),
    PHONE_NUMBER_VERIFIED(5),
    PICTURE(6),
    ANDROID_PAY_TOKEN(7),
    COARSE_GRAINED_LOCATION(8),
    UNRECOGNIZED(-1);
    
    /**
     * Protobuf number stored for each constant, -1 only for UNRECOGNIZED.
     */
    private final int value;

    @Override
    public final int getNumber() {
        // Calling getNumber on UNRECOGNIZED throws instead of returning -1, so that value is never
        // written out as a real number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null for any number outside 0 to 8. For example, 9 or -1 gives null, never
     * UNRECOGNIZED, so callers must handle null themselves.
     */
    public static Claim forNumber(int i) {
        switch (i) {
            case 0:
                return CLAIM_UNSPECIFIED;
            case 1:
                return SUB;
            case 2:
                return NAME;
            case 3:
                return EMAIL;
            case 4:
                return PHONE_NUMBER;
            case 5:
                return PHONE_NUMBER_VERIFIED;
            case 6:
                return PICTURE;
            case 7:
                return ANDROID_PAY_TOKEN;
            case 8:
                return COARSE_GRAINED_LOCATION;
            default:
                return null;
        }
    }

    private Claim(int i) {
        this.value = i;
    }
}
