package com.google.notifications.frontend.data.common;

// Unboxed enum: each value is an int holding its proto number plus one; 0 means unrecognized.
// How a thread stands in the system tray.
public final class SystemTrayBehavior {
    public static final int SYSTEM_TRAY_BEHAVIOR_UNKNOWN$ar$edu = 1;
    public static final int SHOWN$ar$edu = 2;
    public static final int REMOVED$ar$edu = 3;

    /** Numbers other than 0, 1 and 2 give 0. */
    public static int forNumber$ar$edu$e7e89c83_0(int number) {
        switch (number) {
            case 0:
                return SYSTEM_TRAY_BEHAVIOR_UNKNOWN$ar$edu;
            case 1:
                return SHOWN$ar$edu;
            case 2:
                return REMOVED$ar$edu;
            default:
                return 0;
        }
    }

    private SystemTrayBehavior() {}
}
