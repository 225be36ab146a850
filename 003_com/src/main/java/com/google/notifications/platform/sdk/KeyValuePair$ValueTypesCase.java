package com.google.notifications.platform.sdk;

/**
 * Which value of a KeyValuePair is set, by its field number (2 string, 3 client value, 4 number, 5
 * boolean, 0 none), read as the number plus one; 0 for an unknown number.
 */
public final class KeyValuePair$ValueTypesCase {
    private KeyValuePair$ValueTypesCase() {
    }

    public static int forNumber$ar$edu$c7d483b2_0(int value) {
        switch (value) {
            case 0:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }
}
