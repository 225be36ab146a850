package com.google.android.libraries.performance.primes.jank;

/** Makes the frame measurement of a jank scenario. */
public interface FrameTimeMeasurementFactory {
    FrameTimeMeasurement newMeasurement(String scenarioName);
}
