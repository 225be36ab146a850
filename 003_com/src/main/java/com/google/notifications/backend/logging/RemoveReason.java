/*
 * Removal reasons as wire numbers; only 0 has a constant, so forNumber maps 0 to
 * REMOVE_REASON_UNSPECIFIED and every other number to null. getNumber throws for UNRECOGNIZED, and
 * this enum offers no verifier.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;

/** Why a notification left the system tray. */
public enum RemoveReason implements Internal$EnumLite {
    REMOVE_REASON_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    RemoveReason(int value) {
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
    public static RemoveReason forNumber(int value) {
        switch (value) {
            case 0:
                return REMOVE_REASON_UNSPECIFIED;
            default:
                return null;
        }
    }
}
