/*
 * Maps an int number to a case code: 0 gives 7, 1 through 5 return themselves, and 13 gives 6.
 */
package com.google.notifications.platform.common;

public final class GnpInAppRenderableContent$FormatCase {

    public static int forNumber$ar$edu$6eb037b2_0(int i) {
        if (i == 0) {
            return 7;
        }
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 5;
        }
        // Any other input, such as 6 or 12, falls through to 0.
        if (i != 13) {
            return 0;
        }
        return 6;
    }
}
