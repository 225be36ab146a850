/*
 * Provides the sync host name as a String. It reads the "Sync__host" flag through
 * ExperimentFlagsModule.getFlagValue, using the injected flag factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideSyncHostFlagFactory implements Factory<String> {
    /**
     * Queried on every get(), so each call asks the provider for a factory again.
     */
    private final Provider<PhenotypeFlag$Factory> flagFactoryProvider;

    public ExperimentFlagsModule_ProvideSyncHostFlagFactory(Provider<PhenotypeFlag$Factory> provider) {
        this.flagFactoryProvider = provider;
    }

    public final String get() {
        // A fixed host name goes in as the third argument, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ExperimentFlagsModule.getFlagValue(this.flagFactoryProvider.get(), "Sync__host", "growth-pa.googleapis.com"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
