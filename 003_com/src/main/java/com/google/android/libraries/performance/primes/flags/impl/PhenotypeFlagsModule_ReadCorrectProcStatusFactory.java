/*
 * Returns, on each get(), the readCorrectProcStatus flag value that MemoryFeature gives for the
 * bound Context. Nothing is cached here.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

public final class PhenotypeFlagsModule_ReadCorrectProcStatusFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_ReadCorrectProcStatusFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Requires an InstanceFactory; any other Provider makes this cast throw
        // ClassCastException.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return MemoryFeature.INSTANCE.get().readCorrectProcStatus(context);
    }
}
