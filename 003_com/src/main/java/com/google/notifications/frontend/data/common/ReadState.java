/*
 * Converts between proto wire numbers and the int-coded read states, and hashes, prints and lists
 * those codes.
 */
package com.google.notifications.frontend.data.common;

// Unboxed enum: each state is an int holding its proto number plus one; 0 means unrecognized.
public final class ReadState {
    public static final int NEW$ar$edu;
    public static final int READ$ar$edu;
    public static final int READ_STATE_UNKNOWN$ar$edu;
    private static final int[] $VALUES$ar$edu;

    static {
        NEW$ar$edu = 2;
        READ$ar$edu = 5;
        READ_STATE_UNKNOWN$ar$edu = 1;
        $VALUES$ar$edu = new int[]{READ_STATE_UNKNOWN$ar$edu, NEW$ar$edu, READ$ar$edu};
    }

    /**
     * Example: wire 4 gives READ (5), and any number other than 0, 1 or 4 gives 0.
     */
    public static int forNumber$ar$edu$3785a901_0(int i) {
        if (i == 0) {
            return READ_STATE_UNKNOWN$ar$edu;
        }
        if (i == 1) {
            return NEW$ar$edu;
        }
        if (i != 4) {
            return 0;
        }
        return READ$ar$edu;
    }

    public static int hashCodeGeneratedff5ce782c3ef90a3(int i) {
        if (i == 0) {
            throw null;
        }
        return i;
    }

    /**
     * Prints the wire number, so READ (5) prints "4"; an argument of 0 throws a
     * NullPointerException.
     */
    public static String toString$ar$edu(int i) {
        if (i == 0) {
            throw null;
        }
        return Integer.toString(i - 1);
    }

    /**
     * Builds a new array on each call, so callers can change it without affecting $VALUES$ar$edu.
     */
    public static int[] values$ar$edu$a5e00cd4_0() {
        return new int[]{READ_STATE_UNKNOWN$ar$edu, NEW$ar$edu, READ$ar$edu};
    }
}
