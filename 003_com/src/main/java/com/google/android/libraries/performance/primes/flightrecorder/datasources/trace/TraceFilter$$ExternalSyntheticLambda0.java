/*
 * Maps a trace to its filter item, keyed by start time for ordering and by serialized size for the
 * byte limit.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import java.util.function.Function;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;

/** A trace as an item to filter. */
public final class TraceFilter$$ExternalSyntheticLambda0 implements Function {
    @Override
    public final Object apply(Object object) {
        PrimesTracing$Trace value = (PrimesTracing$Trace) object;
        // A missing start time is read by the item as the default timestamp.
        return new TraceFilter$SizedComparable(value, value.startTime_, value.getSerializedSize());
    }
}
