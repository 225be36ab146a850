/*
 * Enum of verification failures with one known number, 0 for UNKNOWN, plus UNRECOGNIZED, whose
 * getNumber throws. Lookups go through forNumber, through a one-based ordinal form, and through a
 * verifier that accepts every number.
 */
package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum VerificationFailureEnum$VerificationFailure implements Internal$EnumLite {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int value;

    VerificationFailureEnum$VerificationFailure(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** The number of the value that the int {@code edu} stands for (1 for the first value). */
    public static int getNumber$ar$edu$f4f25676_0(int edu) {
        // edu is one-based: 1 picks UNKNOWN and gives 0, 2 picks UNRECOGNIZED and throws
        // IllegalArgumentException, and 0 or 3 throw ArrayIndexOutOfBoundsException.
        return values()[edu - 1].getNumber();
    }

    /** Unknown numbers give null. */
    public static VerificationFailureEnum$VerificationFailure forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return VerificationFailureEnum$VerificationFailure$VerificationFailureVerifier.INSTANCE;
    }
}
