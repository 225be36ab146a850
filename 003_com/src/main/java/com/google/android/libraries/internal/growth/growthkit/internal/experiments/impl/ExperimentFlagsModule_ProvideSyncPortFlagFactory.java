/*
 * Provides the sync port as a Long. It reads the "Sync__port" flag through
 * ExperimentFlagsModule.getFlagValue, using the injected flag factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideSyncPortFlagFactory implements Factory<Long> {
    /**
     * Queried on every get(), so each call asks the provider for a factory again.
     */
    private final Provider<PhenotypeFlag$Factory> flagFactoryProvider;

    public ExperimentFlagsModule_ProvideSyncPortFlagFactory(Provider<PhenotypeFlag$Factory> provider) {
        this.flagFactoryProvider = provider;
    }

    public final Long get() {
        // Passes 443L, the standard HTTPS port, as the third argument, and throws
        // NullPointerException if the result is null.
        return Preconditions.checkNotNull(ExperimentFlagsModule.getFlagValue(this.flagFactoryProvider.get(), "Sync__port", 443L), "Cannot return null from a non-@Nullable @Provides method");
    }
}
