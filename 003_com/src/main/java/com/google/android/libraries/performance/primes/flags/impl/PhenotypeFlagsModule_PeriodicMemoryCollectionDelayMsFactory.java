/*
 * Dagger factory that returns the Primes periodic memory collection delay as a boxed Long. The
 * value comes from the memory phenotype flag and is evaluated against the injected context each
 * time get() is called.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

import javax.inject.Provider;

public final class PhenotypeFlagsModule_PeriodicMemoryCollectionDelayMsFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_PeriodicMemoryCollectionDelayMsFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Takes the context straight from the provider's stored instance field.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return Long.valueOf(MemoryFeature.INSTANCE.get().periodicMemoryCollectionDelayMs(context));
    }
}
