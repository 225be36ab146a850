package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of DeviceUIMode's values, so every number is taken as one.
 */
public final class RenderContextLog$DeviceInfoLog$DeviceUIMode$DeviceUIModeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContextLog$DeviceInfoLog$DeviceUIMode$DeviceUIModeVerifier();

    private RenderContextLog$DeviceInfoLog$DeviceUIMode$DeviceUIModeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
