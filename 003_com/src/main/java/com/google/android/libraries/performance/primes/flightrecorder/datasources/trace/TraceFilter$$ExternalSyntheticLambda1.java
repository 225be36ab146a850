/*
 * Maps a trace record to its filter item, keyed by start time for ordering and by serialized size
 * for the byte limit.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import java.util.function.Function;

import logs.proto.wireless.performance.mobile.android.TraceRecord;

/** A trace record as an item to filter. */
public final class TraceFilter$$ExternalSyntheticLambda1 implements Function {
    @Override
    public final Object apply(Object object) {
        TraceRecord value = (TraceRecord) object;
        // The serialized size counts against the filter's maxBytes limit.
        return new TraceFilter$SizedComparable(value, value.startTime_, value.getSerializedSize());
    }
}
