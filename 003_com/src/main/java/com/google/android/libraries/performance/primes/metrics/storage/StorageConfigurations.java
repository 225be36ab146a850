package com.google.android.libraries.performance.primes.metrics.storage;

import com.google.common.base.Optional;
import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

/** Configurations of the storage metric: enablement (3 on, 2 off, 1 default) and rate limit. */
public abstract class StorageConfigurations implements MetricConfigurations {
    public abstract int getEnablement$ar$edu();

    public abstract com.google.common.base.Optional getDirStatsConfigurations();

    @Override
    public abstract int getRateLimitPerSecond();

    @Override
    public final boolean isEnabled() {
        return getEnablement$ar$edu() == 3;
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

    /** The builder has no manual-capture setting: storage is captured when Primes starts. */
    public boolean isManualCapture() {
        return false;
    }

    public static StorageConfigurations$Builder newBuilder() {
        AutoValue_StorageConfigurations$Builder builder = new AutoValue_StorageConfigurations$Builder();
        builder.rateLimitPerSecond = 10;
        builder.enablement$ar$edu = 1;
        builder.set$0 |= 1;
        builder.dirStatsConfigurations = com.google.common.base.Optional.absent();
        return builder;
    }
}
