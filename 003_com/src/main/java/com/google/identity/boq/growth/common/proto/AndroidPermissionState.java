package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * The state of one Android permission, logged by its number (the permission-state DSL stores
 * {@code getNumber()}); no caller names a state, so only the unspecified one stands here.
 */
public enum AndroidPermissionState implements Internal$EnumLite {
    ANDROID_PERMISSION_STATE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    AndroidPermissionState(int value) {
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
    public static AndroidPermissionState forNumber(int value) {
        return value == 0 ? ANDROID_PERMISSION_STATE_UNSPECIFIED : null;
    }
}
