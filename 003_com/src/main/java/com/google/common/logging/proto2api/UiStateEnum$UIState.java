package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UiStateEnum$UIState implements Internal$EnumLite {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int value;

    UiStateEnum$UIState(int value) {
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
    public static UiStateEnum$UIState forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UiStateEnum$UIState$UIStateVerifier.INSTANCE;
    }
}
