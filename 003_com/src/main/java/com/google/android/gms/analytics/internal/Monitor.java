/*
 * Collects log records in memory, each stored as its level, a space and the formatted line.
 */
package com.google.android.gms.analytics.internal;

import java.util.ArrayList;
import java.util.List;

/** Keeps the engine's warnings and errors (level 5 and up) for inspection. */
public class Monitor extends AnalyticsBase {
    private final List<String> records = new ArrayList<>();

    Monitor(AnalyticsContext analytics) {
        super(analytics);
    }

    public final synchronized void recordLog(int level, String message, Object arg1, Object arg2, Object arg3) {
        records.add(level + " " + formatLogLine(message, arg1, arg2, arg3));
    }

    public final synchronized List<String> getRecords() {
        // Returns a copy, so callers can read it while new records are being added.
        return new ArrayList<>(records);
    }
}
