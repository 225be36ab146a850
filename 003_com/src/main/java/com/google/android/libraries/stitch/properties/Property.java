package com.google.android.libraries.stitch.properties;

/** A system property of the debug build; this build reads none. */
public final class Property {
    public static final int Property$ar$NoOp = 0;

    private Property() {}
}
