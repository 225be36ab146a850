/*
 * Provides the clear-storage period, in milliseconds, as a Long. It reads the
 * "Storage__clear_storage_period_ms" flag through ExperimentFlagsModule.getFlagValue, using the
 * injected flag factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideClearStoragePeriodFlagFactory implements Factory<Long> {
    /**
     * Queried on every get(), so each call asks the provider for a factory again.
     */
    private final Provider<PhenotypeFlag$Factory> flagFactoryProvider;

    public ExperimentFlagsModule_ProvideClearStoragePeriodFlagFactory(Provider<PhenotypeFlag$Factory> provider) {
        this.flagFactoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Long get() {
        // The third argument is TimeUnit.DAYS.toMillis(1), which is 86,400,000 ms; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(ExperimentFlagsModule.getFlagValue(this.flagFactoryProvider.get(), "Storage__clear_storage_period_ms", TimeUnit.DAYS.toMillis(1)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
