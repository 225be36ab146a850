/*
 * Supplies the startup custom timestamp provider for injection. It reads the experimental
 * configurations, returns the configured provider when one is present, and otherwise returns the
 * shared no-op INSTANCE.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.InternalModule_ProvideExperimentalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory implements Factory<NoOpStartupMetricCustomTimestampProvider> {
    private final Provider<PrimesExperimentalConfigurations> configsProvider;

    @Override
    public final NoOpStartupMetricCustomTimestampProvider get() {
        // The cast requires the injected provider to be that concrete configurations factory, or
        // get throws ClassCastException.
        PrimesExperimentalConfigurations configs = ((InternalModule_ProvideExperimentalConfigurationsFactory) this.configsProvider).get();
        // A configured value is cast to the no-op type, so any other stored type fails here with
        // ClassCastException.
        NoOpStartupMetricCustomTimestampProvider provideStartupMetricCustomTimestampProvider = configs.startupMetricCustomTimestampProvider().isPresent() ? (NoOpStartupMetricCustomTimestampProvider) configs.startupMetricCustomTimestampProvider().get() : NoOpStartupMetricCustomTimestampProvider.INSTANCE;
        // Enforces the non-null contract of the provides method; the fallback INSTANCE is a static
        // final object and so is never null.
        Preconditions.checkNotNull$ar$ds$40668187_3(provideStartupMetricCustomTimestampProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideStartupMetricCustomTimestampProvider;
    }

    public PrimesStartupDaggerModule_ProvideStartupMetricCustomTimestampProviderFactory(Provider<PrimesExperimentalConfigurations> configsProvider) {
        this.configsProvider = configsProvider;
    }
}
