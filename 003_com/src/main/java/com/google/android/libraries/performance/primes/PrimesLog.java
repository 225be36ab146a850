/*
 * Thin wrappers over android.util.Log that format the message with the US locale; the debug
 * variant checks isLoggable first, so it builds no string when DEBUG is off for the tag.
 */
package com.google.android.libraries.performance.primes;

import android.util.Log;

/** Primes' own log lines, formatted with String.format. */
public final class PrimesLog {
    private PrimesLog() {}

    private static String format(String message, Object... args) {
        // With no args the message is logged as given, so a literal % in it is not parsed as a
        // format.
        return args == null || args.length == 0 ? message : String.format(java.util.Locale.US, message, args);
    }

    public static void d(String tag, String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void w(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    /**
     * A call such as w(tag, msg, e) binds here, since Throwable is more specific than Object, so e
     * is logged as the stack trace.
     */
    public static void w(String tag, String message, Throwable t, Object... args) {
        Log.w(tag, format(message, args), t);
    }
}
