package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.common.util.concurrent.ListenableFuture;

/** Keeps a record of the process for a later exit report; sources change it through mutations. */
public interface FlightRecorder {
    /** Queues the mutation on the record; the future completes once it is applied. */
    ListenableFuture submitMutation(FlightRecorder$FlightRecordMutation mutation);
}
