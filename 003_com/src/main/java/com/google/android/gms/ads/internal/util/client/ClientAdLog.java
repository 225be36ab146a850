package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** The ads client's log, under the "Ads" tag; wl logs a warning with the exception's message only. */
public final class ClientAdLog {
    public static final String LOGTAG = "Ads";

    private ClientAdLog() {}

    public static void e(String message) {
        Log.e(LOGTAG, message);
    }

    public static void e(Throwable throwable) {
        Log.e(LOGTAG, "", throwable);
    }

    public static void w(String message) {
        Log.w(LOGTAG, message);
    }

    public static void w(String message, Throwable throwable) {
        Log.w(LOGTAG, message, throwable);
    }

    public static void wl(String message, Throwable throwable) {
        Log.w(LOGTAG, message + " " + throwable.getMessage());
    }
}
