/*
 * Holds only a zero int constant; the private constructor blocks instances.
 */
package com.google.android.material.internal;

public final class WindowUtils {
    public static final int WindowUtils$ar$NoOp = 0;

    private WindowUtils() {
    }
}
