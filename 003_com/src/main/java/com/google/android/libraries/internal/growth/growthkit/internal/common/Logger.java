package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.util.Log;

public final class Logger {
    private final String tag = "GrowthKit";

    /**
     * Formats only when arguments are passed, so a message with a literal percent sign and no
     * arguments is logged as written.
     */
    private static final String formatMessage(String str, Object... objArr) {
        if (objArr.length > 0) {
            return String.format(str, objArr);
        }
        return str;
    }

    public final void e(String str, Object... objArr) {
        if (isLoggable(6)) {
            Log.e(tag, formatMessage(str, objArr));
        }
    }

    public final void w(String str, Object... objArr) {
        if (isLoggable(5)) {
            Log.w(tag, formatMessage(str, objArr));
        }
    }

    public final void e(Throwable e, String str, Object... objArr) {
        if (isLoggable(6)) {
            Log.e(tag, formatMessage(str, objArr), e);
        }
    }

    public final void w(Throwable e, String str, Object... objArr) {
        if (isLoggable(5)) {
            Log.w(tag, formatMessage(str, objArr), e);
        }
    }

    /**
     * Checks the platform log level for the fixed tag; 6 is Log.ERROR and 5 is Log.WARN.
     */
    public final boolean isLoggable(int i) {
        return Log.isLoggable(tag, i);
    }
}
