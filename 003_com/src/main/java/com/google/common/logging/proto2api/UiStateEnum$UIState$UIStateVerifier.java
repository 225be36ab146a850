package com.google.common.logging.proto2api;

import com.google.protobuf.Internal$EnumVerifier;

public final class UiStateEnum$UIState$UIStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UiStateEnum$UIState$UIStateVerifier();

    private UiStateEnum$UIState$UIStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UiStateEnum$UIState.forNumber(number) != null;
    }
}
