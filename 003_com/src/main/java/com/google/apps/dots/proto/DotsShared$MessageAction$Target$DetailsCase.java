package com.google.apps.dots.proto;

public final class DotsShared$MessageAction$Target$DetailsCase {
    /**
     * Number-to-case lookup with gaps; for example, 9 gives 7 and 14 gives 11.
     */
    public static int forNumber$ar$edu$a05d496b_0(int i) {
        // Zero maps to 13, not 0.
        if (i == 0) {
            return 13;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 1;
        }
        switch (i) {
            case 6:
                return 5;
            case 7:
                return 6;
            case 9:
                return 7;
            case 10:
                return 8;
            case 11:
                return 9;
            case 12:
                return 10;
            case 14:
                return 11;
            case 15:
                return 12;
            default:
                switch (i) {
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    // Unlisted inputs, including 1, 8, 13, negatives and anything above 15, return
                    // 0.
                    default:
                        return 0;
                }
        }
    }
}
