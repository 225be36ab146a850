/*
 * App block states numbered 0 to 2, here equal to their ordinals; forNumber maps them back and
 * gives null otherwise, and getNumber throws on UNRECOGNIZED.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;

public enum RenderContextLog$DeviceInfoLog$AppBlockStateLog implements Internal$EnumLite {
    APP_BLOCK_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2),
    UNRECOGNIZED(-1);

    public final int value;

    RenderContextLog$DeviceInfoLog$AppBlockStateLog(int value) {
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
    public static RenderContextLog$DeviceInfoLog$AppBlockStateLog forNumber(int value) {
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
