package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of ReplacementStrategy's values, so every number is taken as one.
 */
public final class ReplacementStrategy$ReplacementStrategyVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ReplacementStrategy$ReplacementStrategyVerifier();

    private ReplacementStrategy$ReplacementStrategyVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
