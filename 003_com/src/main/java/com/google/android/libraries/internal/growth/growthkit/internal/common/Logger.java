/*
 * Wraps android.util.Log under one fixed "GrowthKit" tag, with error and warning methods, each
 * with and without a Throwable. Every method checks isLoggable first, so a level the device has
 * turned off skips both the format call and the log call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.util.Log;

public final class Logger {
    private final String tag = "GrowthKit";

    private static final String formatMessage(String format, Object... args) {
        // Formatting only runs when arguments are given, so a message such as "100%" with no
        // arguments is logged as is rather than being parsed as a format string.
        if (args.length > 0) {
            return String.format(format, args);
        }
        return format;
    }

    public final void e(String format, Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, formatMessage(format, args));
        }
    }

    public final void w(String format, Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, formatMessage(format, args));
        }
    }

    public final void e(Throwable e, String format, Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, formatMessage(format, args), e);
        }
    }

    public final void w(Throwable e, String format, Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, formatMessage(format, args), e);
        }
    }

    /**
     * Checks the platform log level for the fixed tag.
     */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }
}
