/*
 * Maps Importance levels to the wire numbers 0 to 6, plus UNRECOGNIZED. The numbers do not follow
 * the order of importance: LOW is 4, MAX is 5 and MIN is 6, so comparing the numbers does not
 * compare the levels.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumLite;

public enum RenderContext$DeviceInfo$Channel$Importance implements Internal$EnumLite {
    IMPORTANCE_UNSPECIFIED(0),
    IMPORTANCE_NONE(1),
    IMPORTANCE_DEFAULT(2),
    IMPORTANCE_HIGH(3),
    IMPORTANCE_LOW(4),
    IMPORTANCE_MAX(5),
    IMPORTANCE_MIN(6),
    UNRECOGNIZED(-1);

    public final int value;

    RenderContext$DeviceInfo$Channel$Importance(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED, whose -1 is a marker, makes this method throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RenderContext$DeviceInfo$Channel$Importance forNumber(int value) {
        switch (value) {
            case 0:
                return IMPORTANCE_UNSPECIFIED;
            case 1:
                return IMPORTANCE_NONE;
            case 2:
                return IMPORTANCE_DEFAULT;
            case 3:
                return IMPORTANCE_HIGH;
            case 4:
                return IMPORTANCE_LOW;
            case 5:
                return IMPORTANCE_MAX;
            case 6:
                return IMPORTANCE_MIN;
            default:
                return null;
        }
    }
}
