package com.google.android.gms.common.internal;

/** Null-safe equality. */
public final class Objects {
    private Objects() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
