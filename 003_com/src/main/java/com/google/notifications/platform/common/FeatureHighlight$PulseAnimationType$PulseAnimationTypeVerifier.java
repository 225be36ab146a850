package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of PulseAnimationType's values, so every number is taken as one.
 */
public final class FeatureHighlight$PulseAnimationType$PulseAnimationTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new FeatureHighlight$PulseAnimationType$PulseAnimationTypeVerifier();

    private FeatureHighlight$PulseAnimationType$PulseAnimationTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
