package com.google.notifications.frontend.data.common;

/**
 * Which event of a SuccessEvent is set, by its field number (1 Clearcut, 2 visual element, 0 none),
 * read as the number plus one; 0 for an unknown number.
 */
public final class SuccessRule$SuccessEvent$EventCase {
    private SuccessRule$SuccessEvent$EventCase() {
    }

    public static int forNumber$ar$edu$446e4ae9_0(int value) {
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
