package com.google.identity.growth.proto;

/**
 * The kind of element a tooltip points at: numbers 0 to 2 read as the number plus one, 0 for an
 * unknown number.
 */
public final class Promotion$TargetUiType {
    private Promotion$TargetUiType() {
    }

    public static int forNumber$ar$edu(int value) {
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
