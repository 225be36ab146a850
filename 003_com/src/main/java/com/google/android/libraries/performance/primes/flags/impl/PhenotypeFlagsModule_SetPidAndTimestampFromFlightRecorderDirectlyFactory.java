/*
 * Returns, on each get(), the setPidAndTimestampFromFlightRecorderDirectly flag value that
 * FlightRecorderFeature gives for the bound Context. Nothing is cached here.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.FlightRecorderFeature;

public final class PhenotypeFlagsModule_SetPidAndTimestampFromFlightRecorderDirectlyFactory implements Factory {
    private final Provider contextProvider;

    public PhenotypeFlagsModule_SetPidAndTimestampFromFlightRecorderDirectlyFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Requires an InstanceFactory; the instance field is read directly, so any other Provider
        // makes this cast throw ClassCastException.
        Context context = (Context) ((InstanceFactory) this.contextProvider).instance;
        return FlightRecorderFeature.INSTANCE.get().setPidAndTimestampFromFlightRecorderDirectly(context);
    }
}
