/*
 * Lets the protobuf runtime check a ButtonsOrder number: isInRange is true only where forNumber
 * finds a constant, so 0 and 1 pass while 2 fails.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class CustomPrompt$Buttons$ActionButton$ButtonsOrder$ButtonsOrderVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CustomPrompt$Buttons$ActionButton$ButtonsOrder$ButtonsOrderVerifier();

    private CustomPrompt$Buttons$ActionButton$ButtonsOrder$ButtonsOrderVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CustomPrompt$Buttons$ActionButton$ButtonsOrder.forNumber(number) != null;
    }
}
