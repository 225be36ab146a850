/*
 * Tells the protobuf runtime whether a number is a known Importance value by checking that
 * forNumber does not return null.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContext$DeviceInfo$Channel$Importance$ImportanceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$Channel$Importance$ImportanceVerifier();

    private RenderContext$DeviceInfo$Channel$Importance$ImportanceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 6 gives IMPORTANCE_MIN and so true, while 7 gives null and so false.
        return RenderContext$DeviceInfo$Channel$Importance.forNumber(number) != null;
    }
}
