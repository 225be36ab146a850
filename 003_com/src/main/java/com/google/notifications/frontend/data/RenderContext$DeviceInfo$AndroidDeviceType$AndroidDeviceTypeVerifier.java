/*
 * Tells the protobuf runtime whether a number is a known AndroidDeviceType. It asks forNumber and
 * treats a null result as out of range.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContext$DeviceInfo$AndroidDeviceType$AndroidDeviceTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$AndroidDeviceType$AndroidDeviceTypeVerifier();

    private RenderContext$DeviceInfo$AndroidDeviceType$AndroidDeviceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 2 gives TABLET and so true, while 3 or -1 give null and so false.
        return RenderContext$DeviceInfo$AndroidDeviceType.forNumber(number) != null;
    }
}
