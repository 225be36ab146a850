/*
 * Collects the app's Primes settings: a metric transmitter provider and, for each metric, a
 * provider of its configurations, taken as raw Provider values. build then returns the
 * PrimesConfigurations.
 */
package com.google.android.libraries.performance.primes;

import javax.inject.Provider;

/** Builds {@link PrimesConfigurations}; the transmitter provider is required. */
public abstract class PrimesConfigurations$Builder {
    /**
     * Each abstract setter returns the builder so calls can be chained.
     */
    public abstract PrimesConfigurations$Builder setMetricTransmitterProvider(Provider metricTransmitterProvider);

    /**
     * The built object's memoryConfigurations is not Optional, unlike the other metrics'
     * configurations.
     */
    public abstract PrimesConfigurations$Builder setMemoryConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setGlobalConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setTimerConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setCrashConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setNetworkConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setStorageConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setJankConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setTraceConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations$Builder setBatteryConfigurationsProvider(Provider provider);

    public abstract PrimesConfigurations build();

    /**
     * The $ar$ds setters call the chaining setter for the same metric and drop the builder it
     * returns, for callers that do not chain; there is none for the transmitter, global or trace
     * providers.
     */
    public final void setMemoryConfigurationsProvider$ar$ds(Provider provider) {
        setMemoryConfigurationsProvider(provider);
    }

    public final void setTimerConfigurationsProvider$ar$ds(Provider provider) {
        setTimerConfigurationsProvider(provider);
    }

    public final void setCrashConfigurationsProvider$ar$ds(Provider provider) {
        setCrashConfigurationsProvider(provider);
    }

    public final void setNetworkConfigurationsProvider$ar$ds(Provider provider) {
        setNetworkConfigurationsProvider(provider);
    }

    public final void setStorageConfigurationsProvider$ar$ds(Provider provider) {
        setStorageConfigurationsProvider(provider);
    }

    public final void setJankConfigurationsProvider$ar$ds(Provider provider) {
        setJankConfigurationsProvider(provider);
    }

    public final void setBatteryConfigurationsProvider$ar$ds(Provider provider) {
        setBatteryConfigurationsProvider(provider);
    }
}
