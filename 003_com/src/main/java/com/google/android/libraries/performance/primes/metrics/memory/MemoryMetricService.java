package com.google.android.libraries.performance.primes.metrics.memory;

/** Memory metrics: sampled when the app goes to the background or on demand. */
public abstract class MemoryMetricService {
    public abstract void startMonitoring();

    /** No memory sampling in this build's default service. */
    public static final MemoryMetricService NOOP = new MemoryMetricService() {
        @Override
        public void startMonitoring() {}
    };
}
