/*
 * Provides the counter flush increment count as a Long. It reads the
 * "Streamz__flush_counters_increment_count" flag through ExperimentFlagsModule.getFlagValue, using
 * the injected flag factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideFlushCountersIncrementCountFlagFactory implements Factory<Long> {
    /**
     * Queried on every get(), so each call asks the provider for a factory again.
     */
    private final Provider<PhenotypeFlag$Factory> flagFactoryProvider;

    public ExperimentFlagsModule_ProvideFlushCountersIncrementCountFlagFactory(Provider<PhenotypeFlag$Factory> provider) {
        this.flagFactoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Long get() {
        // Passes 10L as the third argument to getFlagValue, and throws NullPointerException if the
        // result is null.
        return Preconditions.checkNotNull(ExperimentFlagsModule.getFlagValue(this.flagFactoryProvider.get(), "Streamz__flush_counters_increment_count", 10L), "Cannot return null from a non-@Nullable @Provides method");
    }
}
