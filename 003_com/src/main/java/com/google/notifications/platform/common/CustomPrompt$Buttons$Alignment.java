/*
 * Names how a prompt's buttons can be aligned, each value tied to its protobuf wire number, with
 * UNRECOGNIZED for any other number. forNumber does the lookup and internalGetVerifier exposes a
 * verifier built on it.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum CustomPrompt$Buttons$Alignment implements Internal$EnumLite {
    ALIGNMENT_UNSPECIFIED(0),
    CENTER(1),
    TRAILING(2),
    UNRECOGNIZED(-1);

    public final int value;

    CustomPrompt$Buttons$Alignment(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a marker, so asking its number throws instead of
        // returning it.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CustomPrompt$Buttons$Alignment forNumber(int value) {
        // forNumber(2) gives TRAILING; forNumber(-1) and forNumber(3) fall to default and give
        // null, never UNRECOGNIZED.
        switch (value) {
            case 0:
                return ALIGNMENT_UNSPECIFIED;
            case 1:
                return CENTER;
            case 2:
                return TRAILING;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return CustomPrompt$Buttons$Alignment$AlignmentVerifier.INSTANCE;
    }
}
