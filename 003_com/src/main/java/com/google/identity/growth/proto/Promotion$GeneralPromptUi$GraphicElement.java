package com.google.identity.growth.proto;

/**
 * The graphic of a prompt: 0 none, 1 an icon, 2 a large image. Numbers 0 to 2 are known; the program reads them as the number plus one, and 0 for an
 * unknown number.
 */
public final class Promotion$GeneralPromptUi$GraphicElement {
    private Promotion$GeneralPromptUi$GraphicElement() {
    }

    public static int forNumber$ar$edu$67471a8e_0(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }
}
