/*
 * Enum of prompt text sizes with their wire numbers. It provides a forNumber lookup that gives
 * null for any number other than 0 to 2, and the verifier the runtime uses.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$GeneralPromptUi$TextSize implements Internal$EnumLite {
    TEXT_SIZE_UNKNOWN(0),
    MATERIAL_SUBHEAD_1(1),
    MATERIAL_HEADLINE_5(2),
    /**
     * Stands for numbers the enum does not know. getNumber throws for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$GeneralPromptUi$TextSize(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static Promotion$GeneralPromptUi$TextSize forNumber(int value) {
        // Example: forNumber(2) gives MATERIAL_HEADLINE_5, and forNumber(3) gives null.
        switch (value) {
            case 0:
                return TEXT_SIZE_UNKNOWN;
            case 1:
                return MATERIAL_SUBHEAD_1;
            case 2:
                return MATERIAL_HEADLINE_5;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$GeneralPromptUi$TextSize$TextSizeVerifier.INSTANCE;
    }
}
