/*
 * Lets the protobuf runtime check an Alignment number, passing only numbers forNumber maps to a
 * constant: 0, 1 and 2.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Kept as one shared INSTANCE behind a private constructor.
 */
public final class CustomPrompt$Buttons$Alignment$AlignmentVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CustomPrompt$Buttons$Alignment$AlignmentVerifier();

    private CustomPrompt$Buttons$Alignment$AlignmentVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CustomPrompt$Buttons$Alignment.forNumber(number) != null;
    }
}
