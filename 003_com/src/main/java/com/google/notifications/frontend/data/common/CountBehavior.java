package com.google.notifications.frontend.data.common;

// Unboxed enum: each value is an int holding its proto number plus one; 0 means unrecognized.
// Whether a thread counts toward the app's notification count.
public final class CountBehavior {
    public static final int COUNT_BEHAVIOR_UNKNOWN$ar$edu = 1;
    public static final int COUNTED$ar$edu = 2;
    public static final int NOT_COUNTED$ar$edu = 3;

    /** Numbers other than 0, 1 and 2 give 0. */
    public static int forNumber$ar$edu$bffb12f7_0(int number) {
        switch (number) {
            case 0:
                return COUNT_BEHAVIOR_UNKNOWN$ar$edu;
            case 1:
                return COUNTED$ar$edu;
            case 2:
                return NOT_COUNTED$ar$edu;
            default:
                return 0;
        }
    }

    private CountBehavior() {}
}
