/*
 * Holds one flag value in a volatile field, so a value written on one thread is seen by readers on
 * others. Every flag registers itself in the shared Flags.allFlags set when it is constructed.
 */
package com.google.common.flags;

import java.util.regex.Pattern;

public class Flag<T> {
    public volatile T value;

    static {
        Pattern.compile("^(true|t|yes|y|1)$", 2);
        Pattern.compile("^(false|f|no|n|0)$", 2);
    }

    protected Flag(T defaultValue) {
        // Looks up the class whose static initializer defines this flag; the result is not used.
        for (StackTraceElement stackTraceElement : new Exception().fillInStackTrace().getStackTrace()) {
            if (stackTraceElement.getMethodName().equals("<clinit>")) {
                stackTraceElement.getClassName().replace('$', '.');
                break;
            }
        }
        this.value = defaultValue;
        // The set is built over a WeakHashMap and is not thread-safe, so adds lock on the set
        // itself, and a flag nothing else references can drop out of it.
        synchronized (Flags.allFlags) {
            Flags.allFlags.add(this);
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Factory for boolean flags, boxing the primitive default.
     */
    public static Flag<Boolean> value(boolean defaultValue) {
        return new BooleanFlag(Boolean.valueOf(defaultValue));
    }
}
