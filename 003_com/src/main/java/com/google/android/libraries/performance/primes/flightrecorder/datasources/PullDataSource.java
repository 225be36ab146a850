/*
 * Contract for a source that returns, as a future, a mutation to apply to a flight record builder.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.common.util.concurrent.ListenableFuture;

public interface PullDataSource {
    ListenableFuture<FlightRecorder$FlightRecordMutation> createMutation();
}
