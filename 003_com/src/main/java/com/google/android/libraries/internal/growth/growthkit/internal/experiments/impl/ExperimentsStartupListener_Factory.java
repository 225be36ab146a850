/*
 * Dagger factory that builds an ExperimentsStartupListener from the phenotype manager provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsStartupListener_Factory implements Factory {
    private final Provider<GnpPhenotypeManager> phenotypeManagerProvider;

    @Override
    public final Object get() {
        // A new listener is built on every get(), each wrapping whatever manager the provider
        // returns at that time.
        GnpPhenotypeManager phenotypeManager = phenotypeManagerProvider.get();
        return new ExperimentsStartupListener(phenotypeManager);
    }

    public ExperimentsStartupListener_Factory(Provider<GnpPhenotypeManager> phenotypeManagerProvider) {
        this.phenotypeManagerProvider = phenotypeManagerProvider;
    }
}
