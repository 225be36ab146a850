/*
 * Dagger factory for the GrowthKit general enable flag. Each get() initializes Phenotype flags
 * with the context, reads enableFlag from the GrowthKit experiment, and returns it unless an
 * override is set.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import googledata.experiments.mobile.growthkit_android.features.GrowthKit;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvideGeneralEnableFlagFactory implements Factory<Boolean> {
    /**
     * Only used to pass a context to PhenotypeFlag.maybeInit before the flag is read.
     */
    private final Provider<Context> contextProvider;

    @Override
    public final Boolean get() {
        Context context = this.contextProvider.get();
        // Runs on every get(), always before the flag value is read below.
        PhenotypeFlag.maybeInit(context);
        Boolean providesValue = Boolean.valueOf(GrowthKit.INSTANCE.get().enableFlag());
        // An override wins over the experiment value: with an override of false under
        // GrowthKit__enable_flag, the result is false whatever enableFlag returns.
        Boolean result = ExperimentFlagsModule.getFlagValue(providesValue, "GrowthKit__enable_flag");
        Preconditions.checkNotNull$ar$ds$40668187_3(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public ExperimentFlagsModule_ProvideGeneralEnableFlagFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
