/*
 * Enum verifier that protobuf lite uses to test whether a raw int is a known Screen State number,
 * through one shared INSTANCE.
 */
package com.google.personalization.context.screen;

import com.google.protobuf.Internal$EnumVerifier;

public final class Screen$State$StateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Screen$State$StateVerifier();

    private Screen$State$StateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Accepts only 0, 1 and 2; any other value fails.
        switch (i) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }
}
