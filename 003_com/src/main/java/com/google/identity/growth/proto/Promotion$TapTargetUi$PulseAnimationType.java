package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * How a tap target's pulse animates. The order is the one its readers take by ordinal (the pulse
 * with inner circle first, then the plain pulse); the numbers follow the order.
 */
public enum Promotion$TapTargetUi$PulseAnimationType implements Internal$EnumLite {
    PULSE_WITH_INNER_CIRCLE(0),
    PULSE(1),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$TapTargetUi$PulseAnimationType(int value) {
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
    public static Promotion$TapTargetUi$PulseAnimationType forNumber(int value) {
        switch (value) {
            case 0:
                return PULSE_WITH_INNER_CIRCLE;
            case 1:
                return PULSE;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$TapTargetUi$PulseAnimationType$PulseAnimationTypeVerifier.INSTANCE;
    }
}
