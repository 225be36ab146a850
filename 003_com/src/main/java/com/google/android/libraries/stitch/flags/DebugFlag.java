package com.google.android.libraries.stitch.flags;

/** A named switch for debugging aids; off unless the flag is given as on. */
public final class DebugFlag {
    public final String name;
    public final boolean defaultValue;

    public DebugFlag(String name) {
        this(name, false);
    }

    public DebugFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
