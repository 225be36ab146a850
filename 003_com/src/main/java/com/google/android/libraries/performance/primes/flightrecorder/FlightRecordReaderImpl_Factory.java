/*
 * Builds a new FlightRecordReaderImpl on every get() from the bound application Context and the
 * enable-reads Provider.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FlightRecordReaderImpl_Factory implements Factory {
    private final Provider applicationContextProvider;
    private final Provider enableFlightRecordReadsProvider;

    public FlightRecordReaderImpl_Factory(Provider applicationContextProvider, Provider enableFlightRecordReadsProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.enableFlightRecordReadsProvider = enableFlightRecordReadsProvider;
    }

    @Override
    public final FlightRecordReaderImpl get() {
        // Requires an InstanceFactory; any other Provider makes this cast throw
        // ClassCastException.
        Context context = (Context) ((InstanceFactory) this.applicationContextProvider).instance;
        // The provider itself is passed on rather than its value, so the flag is not read here.
        Provider provider = this.enableFlightRecordReadsProvider;
        return new FlightRecordReaderImpl(context, provider);
    }
}
