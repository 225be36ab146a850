package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of InterruptionFilter's values, so every number is taken as one.
 */
public final class RenderContextLog$DeviceInfoLog$DeviceStateLog$InterruptionFilter$InterruptionFilterVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContextLog$DeviceInfoLog$DeviceStateLog$InterruptionFilter$InterruptionFilterVerifier();

    private RenderContextLog$DeviceInfoLog$DeviceStateLog$InterruptionFilter$InterruptionFilterVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
