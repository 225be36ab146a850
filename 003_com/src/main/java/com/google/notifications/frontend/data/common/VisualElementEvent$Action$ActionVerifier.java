package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Action's values, so every number is taken as one.
 */
public final class VisualElementEvent$Action$ActionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new VisualElementEvent$Action$ActionVerifier();

    private VisualElementEvent$Action$ActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
