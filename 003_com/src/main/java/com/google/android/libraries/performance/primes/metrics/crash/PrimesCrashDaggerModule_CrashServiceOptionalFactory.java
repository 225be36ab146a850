/*
 * Decides on each get() call whether a CrashMetricService is supplied, wrapping the answer in a
 * Guava Optional. It reads the Shutdown flag and the CrashConfigurations first. Only when shutdown
 * is false and getEnablement$ar$edu() equals 3 does it ask the service provider for an instance.
 * Otherwise it returns the shared absent Optional and never builds the service.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.InternalModule_ProvideCrashConfigurationsFactory;
import com.google.android.libraries.performance.primes.Shutdown;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimesCrashDaggerModule_CrashServiceOptionalFactory implements Factory<Optional<CrashMetricService>> {
    private final Provider<CrashMetricService> metricServiceProvider;
    private final Provider<Shutdown> shutdownProvider;
    private final Provider<CrashConfigurations> crashConfigsProvider;

    public PrimesCrashDaggerModule_CrashServiceOptionalFactory(Provider<CrashMetricService> metricServiceProvider, Provider<Shutdown> shutdownProvider, Provider<CrashConfigurations> crashConfigsProvider) {
        this.metricServiceProvider = metricServiceProvider;
        this.shutdownProvider = shutdownProvider;
        this.crashConfigsProvider = crashConfigsProvider;
    }

    @Override
    public final Optional<CrashMetricService> get() {
        // The provider itself is kept rather than its value, so that a CrashMetricService is
        // created only in the enabled branch.
        Provider<CrashMetricService> provider = this.metricServiceProvider;
        Shutdown shutdown = this.shutdownProvider.get();
        // This cast requires crashConfigsProvider to be an
        // InternalModule_ProvideCrashConfigurationsFactory.
        CrashConfigurations crashConfigurations = ((InternalModule_ProvideCrashConfigurationsFactory) this.crashConfigsProvider).get();
        // Shutdown false with enablement 2 yields absent, and so does shutdown true with
        // enablement 3.
        return (!shutdown.shutdown && crashConfigurations.getEnablement$ar$edu() == 3) ? Optional.of(provider.get()) : (Optional<CrashMetricService>) (Optional) Absent.INSTANCE;
    }
}
