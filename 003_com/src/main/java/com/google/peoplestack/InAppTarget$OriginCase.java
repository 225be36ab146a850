package com.google.peoplestack;

public final class InAppTarget$OriginCase {
    // Maps an origin field number to its 1-based case, with 3 for not set; 0 for unknown numbers.
    public static int forNumber$ar$edu$dcfcbdee_0(int value) {
        switch (value) {
            case 0:
                return 3;
            // Field number 1 holds the profile id, not an origin, so it maps to 0.
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}
