/*
 * Protobuf-lite enum of product contexts mapped to wire numbers 0 through 7, plus UNRECOGNIZED for
 * values this code does not know.
 */
package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.Internal$EnumLite;

public enum ProductContext implements Internal$EnumLite {
    UNKNOWN(0),
    GAIA_COLLECT_REACHABLE_PHONE_REGULAR_SIGN_IN(1),
    GAIA_COLLECT_REACHABLE_PHONE_AFTER_RECOVERY(2),
    ASSISTANT_COLLECT_REACHABLE_PHONE(4),
    ASSISTANT_COLLECT_PHONE_OUTBOUND_CALLS(6),
    COMMON_BROAD_CONSENT(3),
    COMMON_REACHABILITY_CONSENT(5),
    COMMON_DISCOVERABILITY_CONSENT(7),
    UNRECOGNIZED(-1);
    
    private final int value;

    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one fails.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Maps by number, not by declaration order. For example, 3 gives COMMON_BROAD_CONSENT even
     * though it is declared sixth. Numbers outside 0 to 7 return null, not UNRECOGNIZED.
     */
    public static ProductContext forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return GAIA_COLLECT_REACHABLE_PHONE_REGULAR_SIGN_IN;
            case 2:
                return GAIA_COLLECT_REACHABLE_PHONE_AFTER_RECOVERY;
            case 3:
                return COMMON_BROAD_CONSENT;
            case 4:
                return ASSISTANT_COLLECT_REACHABLE_PHONE;
            case 5:
                return COMMON_REACHABILITY_CONSENT;
            case 6:
                return ASSISTANT_COLLECT_PHONE_OUTBOUND_CALLS;
            case 7:
                return COMMON_DISCOVERABILITY_CONSENT;
            default:
                return null;
        }
    }

    ProductContext(int value) {
        this.value = value;
    }
}
