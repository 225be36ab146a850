/*
 * Supplies CpuProfilingConfigurations to Dagger by taking the PrimesExperimentalConfigurations
 * from an injected provider and returning its profilingConfigurations() part. Each get() call asks
 * that provider again and passes the result through a non-null precondition before returning it,
 * so this factory keeps no cached value.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.InternalModule_ProvideExperimentalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory implements Factory<CpuProfilingConfigurations> {
    /**
     * Must be an InternalModule_ProvideExperimentalConfigurationsFactory, because get() casts it
     * to that type; any other Provider implementation makes get() throw ClassCastException.
     */
    private final Provider<PrimesExperimentalConfigurations> configsProvider;

    public PrimesCpuProfilingDaggerModule_ProvideCpuProfilingConfigurationsFactory(Provider<PrimesExperimentalConfigurations> providerOfPrimesExperimentalConfigurations) {
        this.configsProvider = providerOfPrimesExperimentalConfigurations;
    }

    @Override
    public final CpuProfilingConfigurations get() {
        CpuProfilingConfigurations profilingConfigurations = ((InternalModule_ProvideExperimentalConfigurationsFactory) this.configsProvider).get().profilingConfigurations();
        Preconditions.checkNotNull$ar$ds$40668187_3(profilingConfigurations, "Cannot return null from a non-@Nullable @Provides method");
        return profilingConfigurations;
    }
}
