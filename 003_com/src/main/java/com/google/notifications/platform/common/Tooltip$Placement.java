/*
 * Tooltip placements as a protobuf enum: each constant keeps its wire number, forNumber maps a
 * number back to a constant, and internalGetVerifier gives the runtime the checker it applies to
 * numbers read off the wire.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Tooltip$Placement implements Internal$EnumLite {
    PLACEMENT_UNSPECIFIED(0),
    ABOVE(1),
    BELOW(2),
    /**
     * Stands for a wire number no constant covers; its -1 is a placeholder that getNumber refuses
     * to return.
     */
    UNRECOGNIZED(-1);

    public final int value;

    Tooltip$Placement(int value) {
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
    public static Tooltip$Placement forNumber(int value) {
        // For example, 2 gives BELOW, while 3 or -1 give null.
        switch (value) {
            case 0:
                return PLACEMENT_UNSPECIFIED;
            case 1:
                return ABOVE;
            case 2:
                return BELOW;
            default:
                return null;
        }
    }

    /**
     * The verifier returned here accepts every number, so this enum's null from forNumber plays no
     * part in that check.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return Tooltip$Placement$PlacementVerifier.INSTANCE;
    }
}
