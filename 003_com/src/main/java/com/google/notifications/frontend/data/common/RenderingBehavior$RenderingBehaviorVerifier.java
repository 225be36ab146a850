package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of RenderingBehavior's values, so every number is taken as one.
 */
public final class RenderingBehavior$RenderingBehaviorVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderingBehavior$RenderingBehaviorVerifier();

    private RenderingBehavior$RenderingBehaviorVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
