/*
 * Enum of button layouts with their wire numbers. It provides a forNumber lookup that gives null
 * for any number other than 0 to 2, and the verifier the runtime uses.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum Promotion$GeneralPromptUi$ActionLayout implements Internal$EnumLite {
    UNKNOWN_LAYOUT(0),
    VERTICAL(1),
    HORIZONTAL(2),
    /**
     * Stands for numbers the enum does not know. getNumber throws for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$GeneralPromptUi$ActionLayout(int value) {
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
    public static Promotion$GeneralPromptUi$ActionLayout forNumber(int value) {
        // Example: forNumber(1) gives VERTICAL, and forNumber(-1) gives null.
        switch (value) {
            case 0:
                return UNKNOWN_LAYOUT;
            case 1:
                return VERTICAL;
            case 2:
                return HORIZONTAL;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$GeneralPromptUi$ActionLayout$ActionLayoutVerifier.INSTANCE;
    }
}
