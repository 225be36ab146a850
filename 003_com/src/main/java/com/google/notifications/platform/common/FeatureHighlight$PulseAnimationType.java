/*
 * Names a feature highlight's pulse animations, each tied to its protobuf wire number, plus
 * UNRECOGNIZED for other numbers. forNumber maps a number to its constant and internalGetVerifier
 * gives the runtime a verifier that accepts every number.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum FeatureHighlight$PulseAnimationType implements Internal$EnumLite {
    PULSE_ANIMATION_TYPE_UNSPECIFIED(0),
    /**
     * Declared before PULSE though its number is higher, so ordinal and number differ here; look
     * values up by number through forNumber, not by position in values().
     */
    PULSE_WITH_INNER_CIRCLE(2),
    PULSE(1),
    UNRECOGNIZED(-1);

    public final int value;

    FeatureHighlight$PulseAnimationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Thrown only for UNRECOGNIZED, whose -1 is a marker and not a wire number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static FeatureHighlight$PulseAnimationType forNumber(int value) {
        // Cases go by number, so 1 gives PULSE and 2 gives PULSE_WITH_INNER_CIRCLE whatever the
        // declaration order.
        switch (value) {
            case 0:
                return PULSE_ANIMATION_TYPE_UNSPECIFIED;
            case 1:
                return PULSE;
            case 2:
                return PULSE_WITH_INNER_CIRCLE;
            default:
                return null;
        }
    }

    /**
     * The verifier returned accepts every number, so 5 passes it even though forNumber(5) gives
     * null.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return FeatureHighlight$PulseAnimationType$PulseAnimationTypeVerifier.INSTANCE;
    }
}
