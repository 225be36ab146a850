package com.google.notifications.platform.common;

/**
 * The form of a custom prompt: 1 a bottom sheet, 2 a dialog (numbers 0 to 2 read as the number plus
 * one, 0 for an unknown number).
 */
public final class CustomPrompt$UiType {
    private CustomPrompt$UiType() {
    }

    public static int forNumber$ar$edu$bc644736_0(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }
}
