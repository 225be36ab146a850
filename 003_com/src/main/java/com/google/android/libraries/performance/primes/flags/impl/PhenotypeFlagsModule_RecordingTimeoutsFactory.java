/*
 * Returns, on each get(), the recordingTimeouts flag value that CrashFeature gives for the bound
 * Context. The value is not stored in this class.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class PhenotypeFlagsModule_RecordingTimeoutsFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_RecordingTimeoutsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be an InstanceFactory because its instance field is read directly; any
        // other Provider type fails this cast.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return CrashFeature.INSTANCE.get().recordingTimeouts(context);
    }
}
