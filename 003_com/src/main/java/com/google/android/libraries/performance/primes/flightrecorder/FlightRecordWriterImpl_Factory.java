/*
 * Creates a new FlightRecordWriterImpl on each get(), so each call yields its own empty set of
 * written files.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FlightRecordWriterImpl_Factory implements Factory {
    private final Provider applicationContextProvider;

    public FlightRecordWriterImpl_Factory(Provider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public final FlightRecordWriterImpl get() {
        // Requires an InstanceFactory; any other Provider makes this cast throw
        // ClassCastException.
        Context context = (Context) ((InstanceFactory) this.applicationContextProvider).instance;
        return new FlightRecordWriterImpl(context);
    }
}
