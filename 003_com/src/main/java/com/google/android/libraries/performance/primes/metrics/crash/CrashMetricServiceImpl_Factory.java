/*
 * Builds a new CrashMetricServiceImpl each time get() is called, from the sixteen providers handed
 * to the constructor. Some dependencies are resolved at once, one is wrapped lazily, and several
 * providers are passed through unresolved so the service can read them later. Many providers are
 * cast to concrete factory classes or to InstanceFactory, so the component must supply exactly
 * those types or get() throws ClassCastException.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.android.libraries.performance.primes.metrics.cui.ActiveCuiIdForCrash_Factory;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySamplerFactory_Factory;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class CrashMetricServiceImpl_Factory implements Factory {
    private final Provider activeCuiIdForCrashProvider;
    private final Provider appLifecycleMonitorProvider;
    private final Provider configsProvider;
    private final Provider crashBuilderProvider;
    private final Provider crashedTikTokTraceConfigsProvider;
    private final Provider crashLoopMonitorFlagsProvider;
    private final Provider crashLoopMonitorProvider;
    private final Provider deferredExecutorProvider;
    private final Provider enableActiveTraceCollectionProvider;
    private final Provider foregroundTrackerProvider;
    private final Provider maxActiveTraceCollectionProvider;
    private final Provider metricRecorderFactoryProvider;
    private final Provider nativeCrashHandlerProvider;
    private final Provider recordingTimeoutsProvider;
    private final Provider recentLogsProvider;
    private final Provider probabilitySamplerFactoryProvider;

    /**
     * Parameter order is the order the component passes providers in, and it differs from the
     * field order, so match arguments by name when adding or moving one.
     */
    public CrashMetricServiceImpl_Factory(Provider metricRecorderFactoryProvider, Provider deferredExecutorProvider, Provider configsProvider, Provider nativeCrashHandlerProvider, Provider appLifecycleMonitorProvider, Provider foregroundTrackerProvider, Provider probabilitySamplerFactoryProvider, Provider recordingTimeoutsProvider, Provider crashedTikTokTraceConfigsProvider, Provider crashLoopMonitorFlagsProvider, Provider crashLoopMonitorProvider, Provider crashBuilderProvider, Provider recentLogsProvider, Provider enableActiveTraceCollectionProvider, Provider maxActiveTraceCollectionProvider, Provider activeCuiIdForCrashProvider) {
        this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
        this.deferredExecutorProvider = deferredExecutorProvider;
        this.configsProvider = configsProvider;
        this.nativeCrashHandlerProvider = nativeCrashHandlerProvider;
        this.appLifecycleMonitorProvider = appLifecycleMonitorProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.probabilitySamplerFactoryProvider = probabilitySamplerFactoryProvider;
        this.recordingTimeoutsProvider = recordingTimeoutsProvider;
        this.crashedTikTokTraceConfigsProvider = crashedTikTokTraceConfigsProvider;
        this.crashLoopMonitorFlagsProvider = crashLoopMonitorFlagsProvider;
        this.crashLoopMonitorProvider = crashLoopMonitorProvider;
        this.crashBuilderProvider = crashBuilderProvider;
        this.recentLogsProvider = recentLogsProvider;
        this.enableActiveTraceCollectionProvider = enableActiveTraceCollectionProvider;
        this.maxActiveTraceCollectionProvider = maxActiveTraceCollectionProvider;
        this.activeCuiIdForCrashProvider = activeCuiIdForCrashProvider;
    }

    /**
     * Nothing is cached here: each call builds a fresh service and resolves the eager dependencies
     * again.
     */
    @Override
    public final Object get() {
        // The recorder factory, sampler factory, crash loop monitor, crash builder and active CUI
        // providers are cast to their generated factory classes and called directly, so any other
        // Provider type in those slots fails at the cast.
        MetricRecorderFactory metricRecorderFactory = ((MetricRecorderFactory_Factory) this.metricRecorderFactoryProvider).get();
        // The deferred executor is resolved now, on every call, rather than handed over as a
        // provider.
        Executor executor = (Executor) this.deferredExecutorProvider.get();
        // Configs go through DoubleCheck.lazy, so they are fetched on first use and then reused.
        // The native crash handler and recent logs are read straight from the InstanceFactory
        // field as Optionals. The recording timeouts, TikTok trace configs, crash loop flags and
        // both active trace providers are passed unresolved, so the service reads their values
        // later.
        return new CrashMetricServiceImpl(metricRecorderFactory, executor, DoubleCheck.lazy(this.configsProvider), (Optional) ((InstanceFactory) this.nativeCrashHandlerProvider).instance, (AppLifecycleMonitor) this.appLifecycleMonitorProvider.get(), (ForegroundTracker) this.foregroundTrackerProvider.get(), ((ProbabilitySamplerFactory_Factory) this.probabilitySamplerFactoryProvider).get(), this.recordingTimeoutsProvider, this.crashedTikTokTraceConfigsProvider, this.crashLoopMonitorFlagsProvider, ((CrashLoopMonitor_Factory) this.crashLoopMonitorProvider).get(), ((CrashMetricFactory_Factory) this.crashBuilderProvider).get(), (Optional) ((InstanceFactory) this.recentLogsProvider).instance, this.enableActiveTraceCollectionProvider, this.maxActiveTraceCollectionProvider, ((ActiveCuiIdForCrash_Factory) this.activeCuiIdForCrashProvider).get());
    }
}
