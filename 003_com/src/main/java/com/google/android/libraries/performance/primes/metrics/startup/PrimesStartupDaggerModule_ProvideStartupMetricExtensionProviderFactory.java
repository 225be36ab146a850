/*
 * Supplies the startup metric extension provider for injection. It reads the experimental
 * configurations, returns the configured provider when present, and otherwise returns the shared
 * no-op INSTANCE.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.InternalModule_ProvideExperimentalConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesExperimentalConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory implements Factory<NoOpStartupMetricExtensionProvider> {
    private final Provider<PrimesExperimentalConfigurations> configsProvider;

    @Override
    public final NoOpStartupMetricExtensionProvider get() {
        // The cast requires the injected provider to be that concrete configurations factory, or
        // get throws ClassCastException.
        PrimesExperimentalConfigurations configs = ((InternalModule_ProvideExperimentalConfigurationsFactory) this.configsProvider).get();
        // The present value is cast to the no-op type, so a differently typed value fails here.
        NoOpStartupMetricExtensionProvider provideStartupMetricExtensionProvider = configs.startupMetricExtensionProvider().isPresent() ? (NoOpStartupMetricExtensionProvider) configs.startupMetricExtensionProvider().get() : NoOpStartupMetricExtensionProvider.INSTANCE;
        Preconditions.checkNotNull$ar$ds$40668187_3(provideStartupMetricExtensionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideStartupMetricExtensionProvider;
    }

    public PrimesStartupDaggerModule_ProvideStartupMetricExtensionProviderFactory(Provider<PrimesExperimentalConfigurations> configsProvider) {
        this.configsProvider = configsProvider;
    }
}
