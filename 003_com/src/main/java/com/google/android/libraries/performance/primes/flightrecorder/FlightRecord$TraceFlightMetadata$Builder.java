/*
 * Builds trace flight metadata messages; its one edit appends a built trace metric to the
 * instance's trace list.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.TraceMetric;
import logs.proto.wireless.performance.mobile.TraceMetric$Builder;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightRecord$TraceFlightMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FlightRecord$TraceFlightMetadata$Builder() {
        super(FlightRecord$TraceFlightMetadata.DEFAULT_INSTANCE);
    }

    /** Appends the built trace metric to the trace list. */
    public final void addTrace$ar$ds(TraceMetric$Builder builder) {
        // Gives the builder its own instance before writing, so a message built earlier or the
        // default instance stays unchanged.
        copyOnWrite();
        FlightRecord$TraceFlightMetadata metadata = (FlightRecord$TraceFlightMetadata) this.instance;
        TraceMetric trace = (TraceMetric) builder.build();
        // The list starts as the shared empty list, which cannot be added to, so it is swapped for
        // a mutable copy first.
        if (!metadata.trace_.isModifiable()) {
            metadata.trace_ = GeneratedMessageLite.mutableCopy(metadata.trace_);
        }
        metadata.trace_.add(trace);
    }
}
