/*
 * Protobuf-lite builder of FlightRecord$ProcessStats, starting from its shared default instance;
 * it adds no setters of its own.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightRecord$ProcessStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FlightRecord$ProcessStats$Builder() {
        super(FlightRecord$ProcessStats.DEFAULT_INSTANCE);
    }
}
