/*
 * Writes analytics messages to the platform log under the tag from G.loggingTag.
 */
package com.google.android.gms.analytics.internal;

/** Analytics log lines under the engine's logging tag. */
public final class Log {
    private Log() {
    }

    public static void e(String message, Object arg) {
        // The argument is appended after a colon and a space, as in "msg: 3".
        android.util.Log.e(G.loggingTag.get(), message + ": " + arg);
    }

    public static void w(String message) {
        android.util.Log.w(G.loggingTag.get(), message);
    }

    public static void v(String message) {
        if (android.util.Log.isLoggable(G.loggingTag.get(), android.util.Log.VERBOSE)) {
            android.util.Log.v(G.loggingTag.get(), message);
        }
    }
}
