/*
 * Holds the application Context whose files directory FlightRecorderImpl writes into, plus a
 * per-instance set of files that FlightRecorderImpl has created.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

final class FlightRecordWriterImpl {
    public final Context applicationContext;
    public final Set flightRecordsWritten;

    public FlightRecordWriterImpl(Context context) {
        this.flightRecordsWritten = new HashSet();
        this.applicationContext = context;
    }
}
