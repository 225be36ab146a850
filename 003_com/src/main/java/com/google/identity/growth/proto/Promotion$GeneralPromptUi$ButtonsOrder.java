/*
 * Enum of prompt button orders with their wire numbers and a forNumber lookup. UNRECOGNIZED, at
 * -1, stands for numbers not listed: getNumber throws for it, and forNumber never returns it,
 * giving null for any number other than 0 to 2.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Which of a prompt's two buttons comes first.
 */
public enum Promotion$GeneralPromptUi$ButtonsOrder implements Internal$EnumLite {
    BUTTONS_ORDER_UNSPECIFIED(0),
    ACTION_BUTTON_PRIMARY(1),
    ACK_BUTTON_PRIMARY(2),
    UNRECOGNIZED(-1);

    public final int value;

    Promotion$GeneralPromptUi$ButtonsOrder(int value) {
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
    public static Promotion$GeneralPromptUi$ButtonsOrder forNumber(int value) {
        // Example: forNumber(1) gives ACTION_BUTTON_PRIMARY, and forNumber(5) gives null.
        switch (value) {
            case 0:
                return BUTTONS_ORDER_UNSPECIFIED;
            case 1:
                return ACTION_BUTTON_PRIMARY;
            case 2:
                return ACK_BUTTON_PRIMARY;
            default:
                return null;
        }
    }
}
