/*
 * Verifier for AppBlockStateLog numbers: isInRange asks forNumber, so 0, 1 and 2 pass and any
 * other number, -1 included, is reported out of range.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContextLog$DeviceInfoLog$AppBlockStateLog$AppBlockStateLogVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContextLog$DeviceInfoLog$AppBlockStateLog$AppBlockStateLogVerifier();

    private RenderContextLog$DeviceInfoLog$AppBlockStateLog$AppBlockStateLogVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return RenderContextLog$DeviceInfoLog$AppBlockStateLog.forNumber(number) != null;
    }
}
