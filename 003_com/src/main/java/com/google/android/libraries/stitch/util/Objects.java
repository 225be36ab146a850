package com.google.android.libraries.stitch.util;

import java.util.Arrays;

/** Null-safe equality and hashing. */
public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Like equals, but compares arrays by their elements, nested arrays included. */
    public static boolean deepEquals(Object a, Object b) {
        return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
