/*
 * Provides, as a Boolean, whether sync uses JobScheduler. It reads the "Sync__use_jobscheduler"
 * flag through ExperimentFlagsModule.getFlagValue, using the injected flag factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideSyncUseJobSchedulerFactory implements Factory {
    /**
     * Queried on every get(), so each call asks the provider for a factory again.
     */
    private final Provider<PhenotypeFlag$Factory> flagFactoryProvider;

    public ExperimentFlagsModule_ProvideSyncUseJobSchedulerFactory(Provider<PhenotypeFlag$Factory> provider) {
        this.flagFactoryProvider = provider;
    }

    public final Object get() {
        // Passes false as the third argument to getFlagValue, and throws NullPointerException if
        // the result is null.
        return (Boolean) Preconditions.checkNotNull(ExperimentFlagsModule.getFlagValue(this.flagFactoryProvider.get(), "Sync__use_jobscheduler", false), "Cannot return null from a non-@Nullable @Provides method");
    }
}
