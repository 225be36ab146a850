/*
 * Dependency-injection factory that makes a new CrashLoopMonitorFactory on each get. It hands over
 * the four providers themselves rather than their values, so the executor, configurations,
 * recorder factory and flags are resolved only when the monitor factory asks for them, not when
 * this factory is built or called.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the crash loop monitor's factory from the providers it holds. */
public final class CrashLoopMonitor_Factory implements Factory<CrashLoopMonitorFactory> {
    private final Provider deferredExecutorProvider;
    private final Provider configsProvider;
    private final Provider metricRecorderFactoryProvider;
    private final Provider flagsProvider;

    public CrashLoopMonitor_Factory(Provider deferredExecutorProvider, Provider configsProvider,
            Provider metricRecorderFactoryProvider, Provider flagsProvider) {
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final CrashLoopMonitorFactory get() {
        return new CrashLoopMonitorFactory(deferredExecutorProvider, configsProvider, metricRecorderFactoryProvider,
                flagsProvider);
    }
}
