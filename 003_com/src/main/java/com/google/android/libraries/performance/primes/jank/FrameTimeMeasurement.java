package com.google.android.libraries.performance.primes.jank;

import logs.proto.wireless.performance.mobile.nano.JankMetric;

/** Measures the frames of one jank scenario. */
public interface FrameTimeMeasurement {
    void addFrame(int durationMillis, int jankThresholdMs);

    boolean isMetricReadyToBeSent();

    JankMetric getMetric();
}
