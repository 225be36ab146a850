/*
 * Tells the protobuf runtime which collection trigger numbers are known, through one shared
 * instance.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.Internal$EnumVerifier;

final class FlightRecord$TraceFlightMetadata$CollectionTrigger$CollectionTriggerVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new FlightRecord$TraceFlightMetadata$CollectionTrigger$CollectionTriggerVerifier();

    private FlightRecord$TraceFlightMetadata$CollectionTrigger$CollectionTriggerVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // forNumber gives 0 only outside 0-2: 2 maps to 3 and passes, 5 maps to 0 and fails.
        return FlightRecord$TraceFlightMetadata$CollectionTrigger.forNumber$ar$edu$8ae87c85_0(i) != 0;
    }
}
