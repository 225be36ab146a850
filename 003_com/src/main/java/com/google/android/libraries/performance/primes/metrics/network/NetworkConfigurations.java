/*
 * Base of the network configuration: isEnabled reads the enablement, and newBuilder hands out a
 * concrete builder with its defaults already filled in.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

/** Configurations of the network metric: enablement (3 on, 2 off, 1 default) and rate limit. */
public abstract class NetworkConfigurations implements MetricConfigurations {
    public abstract int getEnablement$ar$edu();

    public abstract boolean getEnableUrlAutoSanitization();
    public abstract int getBatchSize();

    @Override
    public abstract int getRateLimitPerSecond();

    @Override
    public final boolean isEnabled() {
        // Only an explicit setEnabled(true) turns the metric on; the 1 that a fresh builder holds
        // yields false.
        return getEnablement$ar$edu() == 3;
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

    public static NetworkConfigurations$Builder newBuilder() {
        AutoValue_NetworkConfigurations$Builder builder = new AutoValue_NetworkConfigurations$Builder();
        // The defaults are 10 per second, enablement 1, no URL sanitization and batch size 0; the
        // set$0 bit marks the rate limit as given.
        builder.rateLimitPerSecond = 10;
        builder.enablement$ar$edu = 1;
        builder.set$0 |= 1;
        builder.enableUrlAutoSanitization = false;
        builder.batchSize = 0;
        return builder;
    }
}
