/*
 * Base for trace configurations: a subclass supplies the enablement and the sampling share, and
 * this class fixes the other configuration answers.
 */
package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

/** Configurations of Primes traces: enablement (3 on) and the share of traces kept. */
public abstract class TraceConfigurations implements MetricConfigurations {
    public abstract int getEnablement$ar$edu();

    public abstract float getSamplingProbability();

    @Override
    public final boolean isEnabled() {
        return getEnablement$ar$edu() == 3;
    }

    /**
     * Fixed at the largest int whatever the builder held, so traces set no rate limit of their
     * own.
     */
    @Override
    public final int getRateLimitPerSecond() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {}
}
