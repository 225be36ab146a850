/*
 * A Dagger factory that constructs a new ConfiguredPrimesApi on every get() call, with no caching.
 * It resolves PrimesConfigurations and Shutdown right away through their providers but passes the
 * six service providers through unresolved, so ConfiguredPrimesApi fetches each service only when
 * one of its methods needs it. The declared type is Factory<Object>, so get() returns Object and
 * callers must cast to use it.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.network.NetworkMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfiguredPrimesApi_Factory implements Factory<Object> {
    /**
     * Read once for each get(), and the resolved value is passed to the constructor.
     */
    private final Provider<PrimesConfigurations> configsProvider;
    private final Provider<Shutdown> shutdownProvider;
    /**
     * This and the following provider fields are handed to the constructor as providers, never
     * resolved here.
     */
    private final Provider<ListeningScheduledExecutorService> executorServiceProvider;
    private final Provider<Optional<CrashMetricService>> crashMetricServiceProvider;
    private final Provider<Optional<JankMetricService>> jankMetricServiceProvider;
    private final Provider<MemoryMetricService> memoryMetricServiceProvider;
    private final Provider<Optional<NetworkMetricService>> networkMetricServiceProvider;
    private final Provider<Optional<TimerMetricService>> timerMetricServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public ConfiguredPrimesApi_Factory(Provider<PrimesConfigurations> configsProvider, Provider<Shutdown> shutdownProvider, Provider<ListeningScheduledExecutorService> executorServiceProvider, Provider<Optional<CrashMetricService>> crashMetricServiceProvider, Provider<Optional<JankMetricService>> jankMetricServiceProvider, Provider<MemoryMetricService> memoryMetricServiceProvider, Provider<Optional<NetworkMetricService>> networkMetricServiceProvider, Provider<Optional<TimerMetricService>> timerMetricServiceProvider) {
        this.configsProvider = configsProvider;
        this.shutdownProvider = shutdownProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.crashMetricServiceProvider = crashMetricServiceProvider;
        this.jankMetricServiceProvider = jankMetricServiceProvider;
        this.memoryMetricServiceProvider = memoryMetricServiceProvider;
        this.networkMetricServiceProvider = networkMetricServiceProvider;
        this.timerMetricServiceProvider = timerMetricServiceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The argument order must match the ConfiguredPrimesApi constructor: configs and shutdown
        // first, then the executor, crash, jank, memory, network and timer providers.
        return new ConfiguredPrimesApi(this.configsProvider.get(), this.shutdownProvider.get(),
                this.executorServiceProvider, this.crashMetricServiceProvider, this.jankMetricServiceProvider,
                this.memoryMetricServiceProvider, this.networkMetricServiceProvider, this.timerMetricServiceProvider);
    }
}
