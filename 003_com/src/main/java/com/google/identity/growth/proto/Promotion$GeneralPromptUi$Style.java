package com.google.identity.growth.proto;

/**
 * The form of a prompt: 4 is a centered dialog and 6 a bottom sheet. Numbers 0 to 6 are known; the program reads them as the number plus one, and 0 for an
 * unknown number.
 */
public final class Promotion$GeneralPromptUi$Style {
    private Promotion$GeneralPromptUi$Style() {
    }

    public static int forNumber$ar$edu$317ad392_0(int value) {
        return value >= 0 && value <= 6 ? value + 1 : 0;
    }
}
