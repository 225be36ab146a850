/*
 * Maps action numbers to constants, and only 0 is known. UNRECOGNIZED stands for numbers forNumber
 * does not know, and getNumber throws on it instead of returning its -1.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$VisualElementEvent$Action implements Internal$EnumLite {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$VisualElementEvent$Action(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Numbers of constants other than UNRECOGNIZED are returned as stored, so UNKNOWN gives 0.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$VisualElementEvent$Action forNumber(int value) {
        // For example, 0 gives UNKNOWN, and 1 or -1 give null.
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$VisualElementEvent$Action$ActionVerifier.INSTANCE;
    }
}
