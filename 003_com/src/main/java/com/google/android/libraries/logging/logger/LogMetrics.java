/*
 * Mutable holder for one operation duration in nanoseconds, starting at -1 until a value is
 * assigned.
 */
package com.google.android.libraries.logging.logger;

public final class LogMetrics {
    public long operationDurationNanos = -1;
}
