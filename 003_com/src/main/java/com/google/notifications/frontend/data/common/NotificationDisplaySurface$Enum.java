/*
 * Maps display surfaces to proto numbers 0 and 1 and back. getNumber throws for UNRECOGNIZED.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum NotificationDisplaySurface$Enum implements Internal$EnumLite {
    UNKNOWN(0),
    SYSTEM_TRAY(1),
    UNRECOGNIZED(-1);

    public final int value;

    NotificationDisplaySurface$Enum(int value) {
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
    public static NotificationDisplaySurface$Enum forNumber(int value) {
        // Every number other than 0 and 1 gives null, including -1, UNRECOGNIZED's stored value.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return SYSTEM_TRAY;
            default:
                return null;
        }
    }
}
