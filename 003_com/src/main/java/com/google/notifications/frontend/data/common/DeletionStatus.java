/*
 * Maps deletion states to proto numbers 0 to 2 and back. getNumber throws for UNRECOGNIZED, whose
 * number isn't known.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum DeletionStatus implements Internal$EnumLite {
    DELETION_STATUS_UNSPECIFIED(0),
    ACTIVE(1),
    DELETED(2),
    UNRECOGNIZED(-1);

    public final int value;

    DeletionStatus(int value) {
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
    public static DeletionStatus forNumber(int value) {
        // forNumber(-1), which is UNRECOGNIZED's own stored value, also gives null, so
        // UNRECOGNIZED never comes back from here.
        switch (value) {
            case 0:
                return DELETION_STATUS_UNSPECIFIED;
            case 1:
                return ACTIVE;
            case 2:
                return DELETED;
            default:
                return null;
        }
    }
}
