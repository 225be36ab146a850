/*
 * Serves as both flight recorder and record reader while doing nothing. Every call finishes at
 * once, no data is kept, and a read always reports that no record exists.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.common.base.Absent;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class FlightRecorderModule$NoopFlightRecorder implements FlightRecorderInternal, FlightRecordReader {
    public FlightRecorderModule$NoopFlightRecorder() {
    }

    @Override
    public final ListenableFuture getFlightRecord$ar$ds() {
        // Returns an already-completed future that holds Absent, so readers get an empty result
        // without blocking.
        return Futures.immediateFuture(Absent.INSTANCE);
    }

    @Override
    public final void initialize() {
    }

    /** Drops the mutation: nothing is recorded. */
    @Override
    public final ListenableFuture submitMutation(FlightRecorder$FlightRecordMutation mutation) {
        return Futures.immediateFuture(null);
    }
}
