/*
 * Tells the protobuf runtime whether a number is a known CanShowBadge value by checking that
 * forNumber does not return null.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContext$DeviceInfo$Channel$CanShowBadge$CanShowBadgeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$Channel$CanShowBadge$CanShowBadgeVerifier();

    private RenderContext$DeviceInfo$Channel$CanShowBadge$CanShowBadgeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 2 gives FALSE and so true, while 3 gives null and so false.
        return RenderContext$DeviceInfo$Channel$CanShowBadge.forNumber(number) != null;
    }
}
