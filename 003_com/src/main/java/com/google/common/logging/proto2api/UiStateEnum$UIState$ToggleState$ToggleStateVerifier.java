/*
 * Tells the protobuf runtime whether an int is a known ToggleState number by asking forNumber,
 * through one shared INSTANCE. -1, the value of UNRECOGNIZED, fails because forNumber has no case
 * for it.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumVerifier;

public final class UiStateEnum$UIState$ToggleState$ToggleStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UiStateEnum$UIState$ToggleState$ToggleStateVerifier();

    private UiStateEnum$UIState$ToggleState$ToggleStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UiStateEnum$UIState$ToggleState.forNumber(number) != null;
    }
}
