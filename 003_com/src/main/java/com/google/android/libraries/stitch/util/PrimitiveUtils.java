package com.google.android.libraries.stitch.util;

/** Unboxing that reads null as zero. */
public final class PrimitiveUtils {
    private PrimitiveUtils() {}

    public static int safeInt(Integer value) {
        return value == null ? 0 : value;
    }
}
