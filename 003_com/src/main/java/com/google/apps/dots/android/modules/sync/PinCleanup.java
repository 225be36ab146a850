/*
 * Maps the pin cleanup setting between its two string resource ids and the names KEEP_ALL and
 * KEEP_LATEST, in both directions. The two methods are inverses for those two values only.
 */
package com.google.apps.dots.android.modules.sync;

import com.google.android.apps.magazines.R;

public final class PinCleanup {
    /**
     * Any id other than the two cleanup resources gives the literal text "null", not a null
     * reference.
     */
    public static String toStringGenerated158b9841c09e714d(int value) {
        switch (value) {
            case R.string.auto_pin_cleanup_keep_all:
                return "KEEP_ALL";
            case R.string.auto_pin_cleanup_keep_latest:
                return "KEEP_LATEST";
            default:
                return "null";
        }
    }

    public static int valueOf$ar$edu$9125ce40_0(String str) {
        // The hash switch only narrows the choice and the equals check confirms it, so an unknown
        // string with a matching hash still reaches the exception. A null argument fails on
        // hashCode with a NullPointerException.
        switch (str.hashCode()) {
            case 175590785:
                if (str.equals("KEEP_LATEST")) {
                    return R.string.auto_pin_cleanup_keep_latest;
                }
                break;
            case 727188935:
                if (str.equals("KEEP_ALL")) {
                    return R.string.auto_pin_cleanup_keep_all;
                }
                break;
        }
        // Reached for any name other than the two known ones, including case variants such as
        // "keep_all".
        throw new IllegalArgumentException();
    }
}
