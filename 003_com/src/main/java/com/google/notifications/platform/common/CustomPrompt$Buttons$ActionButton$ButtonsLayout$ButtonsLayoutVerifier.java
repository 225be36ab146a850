/*
 * Tells the protobuf runtime whether a number is a known ButtonsLayout, accepting exactly the
 * numbers forNumber maps to a constant.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class CustomPrompt$Buttons$ActionButton$ButtonsLayout$ButtonsLayoutVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CustomPrompt$Buttons$ActionButton$ButtonsLayout$ButtonsLayoutVerifier();

    private CustomPrompt$Buttons$ActionButton$ButtonsLayout$ButtonsLayoutVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Only 0, 1 and 2 pass; -1, the number UNRECOGNIZED carries, fails because forNumber has
        // no case for it.
        return CustomPrompt$Buttons$ActionButton$ButtonsLayout.forNumber(number) != null;
    }
}
