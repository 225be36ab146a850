/*
 * Android permission types as a protobuf enum: an unspecified value at 0 and
 * ANDROID_POST_NOTIFICATIONS at 1. forNumber maps numbers back to constants, and the verifier
 * relies on it.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.Internal$EnumLite;

public enum AppPermission$AndroidPermissionType implements Internal$EnumLite {
    ANDROID_PERMISSION_TYPE_UNSPECIFIED(0),
    ANDROID_POST_NOTIFICATIONS(1),
    /**
     * Stands for wire numbers no constant covers, such as 2; its -1 is never handed out as a
     * number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    AppPermission$AndroidPermissionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no real number, so it throws instead of returning -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static AppPermission$AndroidPermissionType forNumber(int value) {
        switch (value) {
            case 0:
                return ANDROID_PERMISSION_TYPE_UNSPECIFIED;
            case 1:
                return ANDROID_POST_NOTIFICATIONS;
            default:
                return null;
        }
    }
}
