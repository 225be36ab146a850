/*
 * Singleton the runtime asks whether a wire number is a known TextSize. It answers through
 * forNumber, so only 0 to 2 pass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$GeneralPromptUi$TextSize$TextSizeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$GeneralPromptUi$TextSize$TextSizeVerifier();

    private Promotion$GeneralPromptUi$TextSize$TextSizeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$GeneralPromptUi$TextSize.forNumber(number) != null;
    }
}
