/*
 * Returns, on each get(), the useTraceRecordFormatForAssociatedTraceInMetricStamper flag value
 * that MiscFeature gives for the bound Context. Nothing is cached here.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

public final class PhenotypeFlagsModule_UseTraceRecordFormatForAssociatedTraceInMetricStamperFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_UseTraceRecordFormatForAssociatedTraceInMetricStamperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Requires an InstanceFactory; its instance field is read directly, so any other Provider
        // fails this cast with ClassCastException.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return MiscFeature.INSTANCE.get().useTraceRecordFormatForAssociatedTraceInMetricStamper(context);
    }
}
