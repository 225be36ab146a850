/*
 * Lists the AndroidDeviceType wire numbers 0 to 2, plus UNRECOGNIZED, which has no usable number.
 * getNumber hands out the stored value and forNumber maps a number back, so the two undo each
 * other for every member except UNRECOGNIZED.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumLite;

public enum RenderContext$DeviceInfo$AndroidDeviceType implements Internal$EnumLite {
    ANDROID_DEVICE_TYPE_UNKNOWN(0),
    PHONE(1),
    TABLET(2),
    UNRECOGNIZED(-1);

    public final int value;

    RenderContext$DeviceInfo$AndroidDeviceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker. Asking for its number throws instead of
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RenderContext$DeviceInfo$AndroidDeviceType forNumber(int value) {
        switch (value) {
            case 0:
                return ANDROID_DEVICE_TYPE_UNKNOWN;
            case 1:
                return PHONE;
            case 2:
                return TABLET;
            default:
                return null;
        }
    }
}
