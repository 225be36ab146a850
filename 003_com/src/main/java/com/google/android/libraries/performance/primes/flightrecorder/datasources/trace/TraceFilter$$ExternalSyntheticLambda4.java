package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import java.util.function.Function;

import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

/** A trace metric holding a trace record, as an item to filter by its record. */
public final class TraceFilter$$ExternalSyntheticLambda4 implements Function {
    @Override
    public final Object apply(Object object) {
        TraceMetric value = (TraceMetric) object;
        return new TraceFilter$SizedComparable(value, (value.traceTypeCase_ == 3 ? (TraceRecord) value.traceType_ : TraceRecord.DEFAULT_INSTANCE).startTime_, value.getSerializedSize());
    }
}
