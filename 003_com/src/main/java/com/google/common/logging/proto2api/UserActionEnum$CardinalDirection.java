/*
 * Lists the directions with their wire numbers 0 to 4 and converts both ways. forNumber is the
 * single table that the verifier and the shifted helper read, so adding a direction means adding a
 * case there too.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UserActionEnum$CardinalDirection implements Internal$EnumLite {
    UNKNOWN(0),
    UP(1),
    DOWN(2),
    LEFT(3),
    RIGHT(4),
    UNRECOGNIZED(-1);

    public final int value;

    UserActionEnum$CardinalDirection(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static UserActionEnum$CardinalDirection forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return UP;
            case 2:
                return DOWN;
            case 3:
                return LEFT;
            case 4:
                return RIGHT;
            default:
                // Any number outside 0 to 4, including -1, gives null here.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UserActionEnum$CardinalDirection$CardinalDirectionVerifier.INSTANCE;
    }

    /** The number plus one, or 0 for a number this enum does not know. */
    public static int forNumber$ar$edu$f8c58e7_0(int value) {
        UserActionEnum$CardinalDirection known = forNumber(value);
        // For example, LEFT (3) gives 4, UNKNOWN (0) gives 1 and 5 gives 0; the result runs from 0
        // to 5, with 0 meaning unknown.
        return known == null ? 0 : value + 1;
    }
}
