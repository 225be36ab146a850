package com.google.identity.growth.proto;

/**
 * The look of a prompt button: 1 is a highlighted button. Numbers 0 to 2 are known; the program reads them as the number plus one, and 0 for an
 * unknown number.
 */
public final class Promotion$GeneralPromptUi$Action$ActionStyle {
    private Promotion$GeneralPromptUi$Action$ActionStyle() {
    }

    public static int forNumber$ar$edu$500dfe33_0(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }
}
