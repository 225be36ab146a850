package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.common.util.concurrent.ListenableFuture;

/** Reads the flight record a former process left, as an Optional of FlightRecord. */
public interface FlightRecordReader {
    ListenableFuture getFlightRecord$ar$ds();
}
