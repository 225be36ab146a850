package com.google.notifications.backend.logging;

/**
 * The environments a log record names, unboxed: each number's value is the number plus one, 0 for
 * a number the enum does not hold (11, or above 14).
 */
public final class ChimeFrontendLog$Environment {
    private ChimeFrontendLog$Environment() {
    }

    public static int forNumber$ar$edu$3e2b84c5_0(int number) {
        if (number < 0 || number > 14 || number == 11) {
            return 0;
        }
        return number + 1;
    }
}
