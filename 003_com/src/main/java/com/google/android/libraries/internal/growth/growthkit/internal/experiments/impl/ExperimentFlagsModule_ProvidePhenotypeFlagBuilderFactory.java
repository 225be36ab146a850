/*
 * Builds the PhenotypeFlag$Factory that the flag providers in this package take as input. It gets
 * a Context and a shared-preferences name from its providers and initializes PhenotypeFlag with
 * that context. It then builds a factory for the name with Gservices skipped, and copies that
 * factory's settings into a new one whose final constructor argument is true. Each get() repeats
 * the whole sequence and returns a new factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentFlagsModule_ProvidePhenotypeFlagBuilderFactory implements Factory {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the shared-preferences name that becomes the factory's sharedPrefsName.
     */
    private final Provider<String> mendelSharedPrefsNameProvider;

    public ExperimentFlagsModule_ProvidePhenotypeFlagBuilderFactory(Provider<Context> context, Provider<String> mendelSharedPrefsName) {
        this.contextProvider = context;
        this.mendelSharedPrefsNameProvider = mendelSharedPrefsName;
    }

    public final Object get() {
        Context context = this.contextProvider.get();
        String mendelSharedPrefsName = this.mendelSharedPrefsNameProvider.get();
        // Runs before any factory is constructed, so PhenotypeFlag is initialized with the context
        // first.
        PhenotypeFlag.init(context);
        // This intermediate factory exists only so that its fields can be read on the next line.
        PhenotypeFlag$Factory withGservicePrefix = new PhenotypeFlag$Factory(mendelSharedPrefsName).skipGservices();
        // The six-argument constructor carries over the name, content provider URI, both prefixes
        // and the skipGservices setting unchanged, and changes only the last boolean, which is set
        // to true.
        return (PhenotypeFlag$Factory) Preconditions.checkNotNull(new PhenotypeFlag$Factory(withGservicePrefix.sharedPrefsName, withGservicePrefix.contentProviderUri, withGservicePrefix.gservicesPrefix, withGservicePrefix.phenotypePrefix, withGservicePrefix.skipGservices, true), "Cannot return null from a non-@Nullable @Provides method");
    }
}
