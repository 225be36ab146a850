/*
 * Returns, on each get(), the startupSamplingParameters value that StartupFeature gives for the
 * bound Context. The result is not stored in this class.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.StartupFeature;

public final class PhenotypeFlagsModule_StartupSamplingParametersFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_StartupSamplingParametersFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Requires an InstanceFactory; its instance field is read directly, so any other Provider
        // fails this cast.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return StartupFeature.INSTANCE.get().startupSamplingParameters(context);
    }
}
