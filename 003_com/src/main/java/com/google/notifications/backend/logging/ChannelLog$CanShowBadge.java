/*
 * Records whether a channel may show a badge as three states, so an unset choice (0) stays
 * distinct from an explicit false (2).
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;

public enum ChannelLog$CanShowBadge implements Internal$EnumLite {
    UNSPECIFIED(0),
    TRUE(1),
    FALSE(2),
    /**
     * Used only for numbers outside 0 to 2; getNumber throws for it, so it cannot be written back
     * as a number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    ChannelLog$CanShowBadge(int value) {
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
    public static ChannelLog$CanShowBadge forNumber(int value) {
        // For example, 2 maps to FALSE, not to 0, and 5 gives null.
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return TRUE;
            case 2:
                return FALSE;
            default:
                return null;
        }
    }
}
