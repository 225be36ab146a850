/*
 * Holds an application Context and a Provider, both stored as given. Nothing here queries the
 * Provider, so its value is fetched only when later code asks for it.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import javax.inject.Provider;

public final class FlightRecordReaderImpl {
    public final Context applicationContext;
    public final Provider enableFlightRecordReads;

    public FlightRecordReaderImpl(Context applicationContext, Provider enableFlightRecordReads) {
        this.applicationContext = applicationContext;
        this.enableFlightRecordReads = enableFlightRecordReads;
    }
}
