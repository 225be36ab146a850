package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import java.util.function.Function;

import logs.proto.wireless.performance.mobile.PrimesTracing$Trace;
import logs.proto.wireless.performance.mobile.TraceMetric;

/** A trace metric holding a trace, as an item to filter by its trace. */
public final class TraceFilter$$ExternalSyntheticLambda2 implements Function {
    @Override
    public final Object apply(Object object) {
        TraceMetric value = (TraceMetric) object;
        return new TraceFilter$SizedComparable(value, (value.traceTypeCase_ == 1 ? (PrimesTracing$Trace) value.traceType_ : PrimesTracing$Trace.DEFAULT_INSTANCE).startTime_, value.getSerializedSize());
    }
}
