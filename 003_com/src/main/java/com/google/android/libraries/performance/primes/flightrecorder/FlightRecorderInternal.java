/*
 * Adds a no-argument initialize step to the FlightRecorder contract.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

public interface FlightRecorderInternal extends FlightRecorder {
    void initialize();
}
