package com.google.android.libraries.play.util.nullity;

public final class NullChecks {

    public static void checkNotNull$ar$ds$ca384cd1_2(Object r) {
        if (r == null) {
            // Throwing null raises a NullPointerException, so null input always fails.
            throw null;
        }
    }

    /** Same check, in the form the fireball model calls. */
    public static void checkNotNull$ar$ds$ca384cd1_4(Object r) {
        checkNotNull$ar$ds$ca384cd1_2(r);
    }
}
