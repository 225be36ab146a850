/*
 * Lists the AppBlockState wire numbers 0 to 2, plus UNRECOGNIZED. getNumber and forNumber convert
 * between members and numbers, and each undoes the other for every member except UNRECOGNIZED.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumLite;

public enum RenderContext$DeviceInfo$AppBlockState implements Internal$EnumLite {
    APP_BLOCK_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2),
    UNRECOGNIZED(-1);

    public final int value;

    RenderContext$DeviceInfo$AppBlockState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RenderContext$DeviceInfo$AppBlockState forNumber(int value) {
        switch (value) {
            case 0:
                return APP_BLOCK_STATE_UNKNOWN;
            case 1:
                return ALLOWED;
            case 2:
                return BANNED;
            default:
                return null;
        }
    }
}
