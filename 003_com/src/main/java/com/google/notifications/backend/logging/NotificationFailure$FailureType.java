package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum NotificationFailure$FailureType implements Internal$EnumLite {
    NOTIFICATION_FAILURE_UNSPECIFIED(0),
    DROPPED_BY_CLIENT(1),
    UNRECOGNIZED(-1);

    public final int value;

    NotificationFailure$FailureType(int value) {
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
    public static NotificationFailure$FailureType forNumber(int value) {
        switch (value) {
            case 0:
                return NOTIFICATION_FAILURE_UNSPECIFIED;
            case 1:
                return DROPPED_BY_CLIENT;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return NotificationFailure$FailureType$FailureTypeVerifier.INSTANCE;
    }
}
