/*
 * Singleton the runtime asks whether a wire number is a known ActionAlignment. It answers through
 * forNumber, so only 0 to 2 pass.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$GeneralPromptUi$ActionAlignment$ActionAlignmentVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$GeneralPromptUi$ActionAlignment$ActionAlignmentVerifier();

    private Promotion$GeneralPromptUi$ActionAlignment$ActionAlignmentVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$GeneralPromptUi$ActionAlignment.forNumber(number) != null;
    }
}
