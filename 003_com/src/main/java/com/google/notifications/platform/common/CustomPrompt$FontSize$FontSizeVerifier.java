/*
 * Lets the protobuf runtime check a FontSize number, accepting only 0, 1 and 2, the numbers
 * forNumber maps to a constant.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class CustomPrompt$FontSize$FontSizeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CustomPrompt$FontSize$FontSizeVerifier();

    private CustomPrompt$FontSize$FontSizeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CustomPrompt$FontSize.forNumber(number) != null;
    }
}
