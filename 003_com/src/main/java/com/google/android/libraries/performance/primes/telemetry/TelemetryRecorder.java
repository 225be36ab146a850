package com.google.android.libraries.performance.primes.telemetry;

/** Records values into telemetry counters. */
public interface TelemetryRecorder {
    void recordValue(CounterIdentifier id, long value);
}
