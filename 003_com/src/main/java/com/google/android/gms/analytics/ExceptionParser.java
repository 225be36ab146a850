package com.google.android.gms.analytics;

/** Turns a caught exception into the short description an exception hit carries. */
public interface ExceptionParser {
    String getDescription(String threadName, Throwable throwable);
}
