package com.google.android.libraries.stitch.flags;

/**
 * Reads debug flags. A flag is on when the system property "debug.<name>" says "true"; with no
 * such property it keeps its default.
 */
public final class Flags {
    private Flags() {}

    public static boolean get(DebugFlag flag) {
        String name = flag.name.startsWith(".") ? "debug" + flag.name : "debug." + flag.name;
        String value = System.getProperty(name);
        return value == null ? flag.defaultValue : Boolean.parseBoolean(value);
    }
}
