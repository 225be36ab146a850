/*
 * Collects the providers that make up a PrimesConfigurations and builds the value. Each setter
 * stores its provider and returns the builder, so calls can be chained. build() passes every
 * field, in constructor order, to AutoValue_PrimesConfigurations and fails only when the
 * transmitter provider was never set.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;

import javax.inject.Provider;

public class $AutoValue_PrimesConfigurations$Builder extends PrimesConfigurations$Builder {
    /**
     * Required. It stays null until setMetricTransmitterProvider is called, and build() rejects
     * null.
     */
    public Provider metricTransmittersProvider;
    /**
     * Each optional provider starts absent, so a metric that is never set reaches the built value
     * as Optional.absent() rather than null.
     */
    public Optional memoryConfigurationsProvider = Optional.absent();
    public Optional globalConfigurationsProvider = Optional.absent();
    public Optional timerConfigurationsProvider = Optional.absent();
    public Optional crashConfigurationsProvider = Optional.absent();
    /**
     * No setter in this class assigns cuiConfigurationsProvider,
     * applicationExitConfigurationsProvider, tikTokTraceConfigurationsProvider,
     * cpuProfilingConfigurationsProvider or monitorAllActivitiesProvider, so unless these public
     * fields are written directly they reach build() absent.
     */
    public Optional cuiConfigurationsProvider = Optional.absent();
    public Optional applicationExitConfigurationsProvider = Optional.absent();
    public Optional networkConfigurationsProvider = Optional.absent();
    public Optional storageConfigurationsProvider = Optional.absent();
    public Optional jankConfigurationsProvider = Optional.absent();
    public Optional tikTokTraceConfigurationsProvider = Optional.absent();
    public Optional traceConfigurationsProvider = Optional.absent();
    public Optional batteryConfigurationsProvider = Optional.absent();
    public Optional cpuProfilingConfigurationsProvider = Optional.absent();
    public Optional monitorAllActivitiesProvider = Optional.absent();

    public $AutoValue_PrimesConfigurations$Builder() {}

    @Override
    public PrimesConfigurations$Builder setMetricTransmitterProvider(Provider metricTransmitterProvider) {
        // Null is refused at once, so a bad call fails here rather than later in build().
        if (metricTransmitterProvider == null) {
            throw new NullPointerException("Null metricTransmitterProvider");
        }
        this.metricTransmittersProvider = metricTransmitterProvider;
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setMemoryConfigurationsProvider(Provider provider) {
        // Optional.of throws NullPointerException for a null provider, so each optional setter
        // also refuses null. Calling a setter twice keeps the last provider.
        this.memoryConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setGlobalConfigurationsProvider(Provider provider) {
        this.globalConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setTimerConfigurationsProvider(Provider provider) {
        this.timerConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setCrashConfigurationsProvider(Provider provider) {
        this.crashConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setNetworkConfigurationsProvider(Provider provider) {
        this.networkConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setStorageConfigurationsProvider(Provider provider) {
        this.storageConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setJankConfigurationsProvider(Provider provider) {
        this.jankConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setTraceConfigurationsProvider(Provider provider) {
        this.traceConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations$Builder setBatteryConfigurationsProvider(Provider provider) {
        this.batteryConfigurationsProvider = Optional.of(provider);
        return this;
    }

    @Override
    public PrimesConfigurations build() {
        // This is the only required property; every optional one already holds either absent or a
        // provider.
        if (metricTransmittersProvider == null) {
            throw new IllegalStateException("Missing required properties: metricTransmittersProvider");
        }
        // The arguments are positional and must follow the constructor's order: memory, global,
        // timer, crash, cui, application exit, network, storage, jank, tikTok trace, trace,
        // battery, CPU profiling, monitor all activities.
        return new AutoValue_PrimesConfigurations(metricTransmittersProvider, memoryConfigurationsProvider,
                globalConfigurationsProvider, timerConfigurationsProvider, crashConfigurationsProvider,
                cuiConfigurationsProvider, applicationExitConfigurationsProvider, networkConfigurationsProvider,
                storageConfigurationsProvider, jankConfigurationsProvider, tikTokTraceConfigurationsProvider,
                traceConfigurationsProvider, batteryConfigurationsProvider, cpuProfilingConfigurationsProvider,
                monitorAllActivitiesProvider);
    }
}
