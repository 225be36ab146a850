/*
 * Tells the protobuf runtime whether a number is a known AppBlockState by checking that forNumber
 * does not return null.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier();

    private RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 1 gives ALLOWED and so true, while 5 gives null and so false.
        return RenderContext$DeviceInfo$AppBlockState.forNumber(number) != null;
    }
}
