package com.google.notifications.platform.sdk;

/**
 * Which data of a CustomAction is set, by its field number (0 none), read as the number plus one; 0
 * for an unknown number.
 */
public final class CustomAction$ActionDataCase {
    private CustomAction$ActionDataCase() {
    }

    public static int forNumber$ar$edu$28d476b2_0(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
