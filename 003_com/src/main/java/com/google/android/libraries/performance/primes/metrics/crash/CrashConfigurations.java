/*
 * Crash metric settings that plug into MetricConfigurations, so MetricRecorder reads isEnabled and
 * the per-second limit from them.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

/** Configurations of the crash metric: enablement (3 on, 2 off, 1 default) and rate limit. */
public abstract class CrashConfigurations implements MetricConfigurations {
    public abstract int getEnablement$ar$edu();


    @Override
    public abstract int getRateLimitPerSecond();

    @Override
    public final boolean isEnabled() {
        // Only 3 counts, so a configuration left at the default 1 reports disabled and
        // MetricRecorder.shouldCollectMetric refuses it.
        return getEnablement$ar$edu() == 3;
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

    public static CrashConfigurations$Builder newBuilder() {
        AutoValue_CrashConfigurations$Builder builder = new AutoValue_CrashConfigurations$Builder();
        // Defaults to 10 crashes a second; set$0 then marks the rate limit as given.
        builder.rateLimitPerSecond = 10;
        builder.enablement$ar$edu = 1;
        builder.set$0 |= 1;
        return builder;
    }
}
