package com.google.notifications.backend.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SdkType's values, so every number is taken as one.
 */
public final class RenderContext$DeviceInfo$SdkType$SdkTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$SdkType$SdkTypeVerifier();

    private RenderContext$DeviceInfo$SdkType$SdkTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
