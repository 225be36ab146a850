/*
 * Lists the toggle states a UIState message can carry and maps them to and from their wire
 * numbers. forNumber is the one lookup that the verifier and the shifted-number helper both use,
 * so a new constant needs a case there as well as a declaration here.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UiStateEnum$UIState$ToggleState implements Internal$EnumLite {
    UNKNOWN(0),
    ON(1),
    OFF(2),
    /**
     * UNRECOGNIZED stands in for numbers this enum does not know: forNumber never returns it, and
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    UiStateEnum$UIState$ToggleState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // The -1 of UNRECOGNIZED is never a real wire number, so it is thrown on rather than
        // returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static UiStateEnum$UIState$ToggleState forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return ON;
            case 2:
                return OFF;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UiStateEnum$UIState$ToggleState$ToggleStateVerifier.INSTANCE;
    }

    /** The number plus one, or 0 for a number this enum does not know. */
    public static int forNumber$ar$edu$9939e66d_0(int value) {
        UiStateEnum$UIState$ToggleState known = forNumber(value);
        // For example, ON (1) gives 2, UNKNOWN (0) gives 1 and 9 gives 0, so 0 is left free to
        // mean not known. The +1 runs only on known values, so it cannot overflow.
        return known == null ? 0 : value + 1;
    }
}
