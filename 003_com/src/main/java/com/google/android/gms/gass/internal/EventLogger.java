package com.google.android.gms.gass.internal;

/**
 * Sink for timing events, keyed by an event ID, with the elapsed time given in milliseconds.
 */
public interface EventLogger {
    /**
     * Log latency events.
     * @param eventId the ID of the event that takes place
     * @param latencyMs the time it takes to finish the event
     */
    void logLatency(int eventId, long latencyMs);

    /**
     * Log latency events with additional info.
     * @param eventId the ID of the event that takes place
     * @param latencyMs the time it takes to finish the event
     * @param additionalInfo the additional info to include in log message
     */
    void logLatencyDebugInfo(int eventId, long latencyMs, String additionalInfo);
}
