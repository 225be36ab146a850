/*
 * Thin wrappers over java.util.Objects and java.util.Arrays.
 */
package com.google.android.gms.common.internal;

/** Null-safe equality and hashing. */
public final class Objects {
    private Objects() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        // The order of the values matters, and an empty argument list hashes to 1.
        return java.util.Arrays.hashCode(values);
    }
}
