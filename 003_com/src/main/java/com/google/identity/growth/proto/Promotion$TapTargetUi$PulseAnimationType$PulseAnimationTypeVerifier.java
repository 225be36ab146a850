/*
 * Answers the protobuf runtime's range check for pulse animation numbers: a number counts only if
 * PulseAnimationType.forNumber maps it to a constant, so only 0 and 1 pass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$TapTargetUi$PulseAnimationType$PulseAnimationTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$TapTargetUi$PulseAnimationType$PulseAnimationTypeVerifier();

    private Promotion$TapTargetUi$PulseAnimationType$PulseAnimationTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$TapTargetUi$PulseAnimationType.forNumber(number) != null;
    }
}
