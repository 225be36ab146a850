package com.google.android.libraries.performance.primes.metrics;

/** What every metric's configurations say: whether it is on and how often it may be recorded. */
public interface MetricConfigurations {
    boolean isEnabled();

    /** Metrics of this kind recorded per second at most. */
    int getRateLimitPerSecond();

    void getGeneralConfigurationsMetricExtension$ar$ds();
}
