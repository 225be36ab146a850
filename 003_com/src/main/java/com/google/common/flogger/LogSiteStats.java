/*
 * Holds counters for one log site in atomic fields so that threads logging at once can update them
 * without locks; a single static LogSiteMap is shared by every instance.
 */
package com.google.common.flogger;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

final class LogSiteStats {
    public static final LogSiteMap map = new LogSiteStats$1();
    public final AtomicLong invocationCount;
    public final AtomicLong lastTimestampNanos;
    public final AtomicInteger skippedLogStatements;

    public LogSiteStats() {
        this.invocationCount = new AtomicLong();
        this.lastTimestampNanos = new AtomicLong();
        this.skippedLogStatements = new AtomicInteger();
    }
}
