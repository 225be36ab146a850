/*
 * Dagger factory that returns the Primes collectProcessImportanceMetric phenotype flag as a boxed
 * Boolean. The flag is evaluated against the context held by the injected provider on every get()
 * call.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

import javax.inject.Provider;

public final class PhenotypeFlagsModule_CollectProcessImportanceMetricFactory implements Factory {
    private final Provider contextProvider;

    @Override  // javax.inject.Provider
    public final Object get() {
        // Reads the stored instance field directly instead of calling get() on the provider.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return Boolean.valueOf(MiscFeature.INSTANCE.get().collectProcessImportanceMetric(context));
    }

    public PhenotypeFlagsModule_CollectProcessImportanceMetricFactory(Provider provider) {
        this.contextProvider = provider;
    }
}
