/*
 * Protobuf enum with two real numbers, 0 and 1, and UNRECOGNIZED as the marker for anything else.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum Triggering$TriggeringConditions$DasherDeviceFilter implements Internal$EnumLite {
    DASHER_DEVICE_FILTER_UNSPECIFIED(0),
    BLOCK_WHEN_DASHER_ON_DEVICE(1),
    UNRECOGNIZED(-1);

    public final int value;

    Triggering$TriggeringConditions$DasherDeviceFilter(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Callers holding UNRECOGNIZED must not ask it for a number, because this throws instead
        // of returning -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Triggering$TriggeringConditions$DasherDeviceFilter forNumber(int value) {
        // Maps by number, so forNumber(-1) gives null rather than UNRECOGNIZED.
        switch (value) {
            case 0:
                return DASHER_DEVICE_FILTER_UNSPECIFIED;
            case 1:
                return BLOCK_WHEN_DASHER_ON_DEVICE;
            default:
                return null;
        }
    }
}
