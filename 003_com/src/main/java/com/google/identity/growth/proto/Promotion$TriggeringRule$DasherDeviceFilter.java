/*
 * Maps device-filter numbers to enum constants and back. forNumber knows only 0 and 1.
 * UNRECOGNIZED stands for any other number and has no number it can hand out, so getNumber throws
 * on it.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$TriggeringRule$DasherDeviceFilter implements Internal$EnumLite {
    DASHER_DEVICE_FILTER_UNKNOWN(0),
    BLOCK_WHEN_DASHER_ON_DEVICE(1),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$TriggeringRule$DasherDeviceFilter(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned, so asking for its number raises
        // IllegalArgumentException instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$TriggeringRule$DasherDeviceFilter forNumber(int value) {
        switch (value) {
            case 0:
                return DASHER_DEVICE_FILTER_UNKNOWN;
            case 1:
                return BLOCK_WHEN_DASHER_ON_DEVICE;
            default:
                // Any number other than 0 and 1, such as 2 or -1, gives null here.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$TriggeringRule$DasherDeviceFilter$DasherDeviceFilterVerifier.INSTANCE;
    }
}
