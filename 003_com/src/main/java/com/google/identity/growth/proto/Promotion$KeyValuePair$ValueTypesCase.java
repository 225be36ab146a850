package com.google.identity.growth.proto;

/**
 * Which value of a promotion KeyValuePair is set: fields 2 (string), 4 (number), 5 (boolean) and 3
 * (client value) read as 1 to 4, none as 5; 0 for an unknown number.
 */
public final class Promotion$KeyValuePair$ValueTypesCase {
    private Promotion$KeyValuePair$ValueTypesCase() {
    }

    public static int forNumber$ar$edu$93c2793_0(int value) {
        switch (value) {
            case 2:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 3:
                return 4;
            case 0:
                return 5;
            default:
                return 0;
        }
    }
}
