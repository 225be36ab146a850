package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UserActionEnum$CardinalDirection implements Internal$EnumLite {
    UNKNOWN(0),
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
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UserActionEnum$CardinalDirection$CardinalDirectionVerifier.INSTANCE;
    }
}
