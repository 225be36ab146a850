/*
 * Edits a record builder; returning true makes FlightRecorderImpl build and write it.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

public interface FlightRecorder$FlightRecordMutation {
    boolean performMutation(FlightRecord$Builder builder);
}
