/*
 * Singleton the protobuf runtime asks whether a wire number is a known ActionType. It answers
 * through forNumber, so 0 to 4 pass and every other number, including -1, fails.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$GeneralPromptUi$Action$ActionType$ActionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$GeneralPromptUi$Action$ActionType$ActionTypeVerifier();

    private Promotion$GeneralPromptUi$Action$ActionType$ActionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$GeneralPromptUi$Action$ActionType.forNumber(number) != null;
    }
}
