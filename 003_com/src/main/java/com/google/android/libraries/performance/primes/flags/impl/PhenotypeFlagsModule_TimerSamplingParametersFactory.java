/*
 * Returns, on each get(), the timerSamplingParameters value that TimerFeature gives for the bound
 * Context. Nothing is cached here.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.TimerFeature;

public final class PhenotypeFlagsModule_TimerSamplingParametersFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_TimerSamplingParametersFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Requires an InstanceFactory; any other Provider makes this cast throw
        // ClassCastException.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return TimerFeature.INSTANCE.get().timerSamplingParameters(context);
    }
}
