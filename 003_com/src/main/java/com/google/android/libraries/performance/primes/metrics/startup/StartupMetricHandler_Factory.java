/*
 * Creates a StartupMetricHandler. The app lifecycle monitor is resolved right away through its
 * factory, while the recording service and the baseline-discarding flag are passed on as providers
 * rather than values.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.InternalModule_ProvideAppLifecycleMonitorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupMetricHandler_Factory implements Factory<StartupMetricHandler> {
    private final Provider<AppLifecycleMonitor> appLifecycleMonitorProvider;
    private final Provider<Boolean> enableStartupBaselineDiscardingProvider;
    private final Provider<StartupMetricRecordingService> startupMetricRecordingServiceProvider;

    /**
     * The parameter order differs from the field order: the recording service comes second and the
     * flag third.
     */
    public StartupMetricHandler_Factory(Provider<AppLifecycleMonitor> appLifecycleMonitorProvider, Provider<StartupMetricRecordingService> startupMetricRecordingServiceProvider, Provider<Boolean> enableStartupBaselineDiscardingProvider) {
        this.appLifecycleMonitorProvider = appLifecycleMonitorProvider;
        this.startupMetricRecordingServiceProvider = startupMetricRecordingServiceProvider;
        this.enableStartupBaselineDiscardingProvider = enableStartupBaselineDiscardingProvider;
    }

    @Override
    public final StartupMetricHandler get() {
        // The cast requires the lifecycle provider to be that concrete factory. Each get call
        // creates a new handler.
        return new StartupMetricHandler(((InternalModule_ProvideAppLifecycleMonitorFactory) this.appLifecycleMonitorProvider).get(), this.startupMetricRecordingServiceProvider, this.enableStartupBaselineDiscardingProvider);
    }
}
