/*
 * Singleton the runtime asks whether a wire number is a known ActionLayout. It answers through
 * forNumber, so only 0 to 2 pass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$GeneralPromptUi$ActionLayout$ActionLayoutVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$GeneralPromptUi$ActionLayout$ActionLayoutVerifier();

    private Promotion$GeneralPromptUi$ActionLayout$ActionLayoutVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$GeneralPromptUi$ActionLayout.forNumber(number) != null;
    }
}
