/*
 * Protobuf-lite builder of FlightRecord$Metadata, starting from its shared default instance;
 * FlightRecord$Builder builds it into a metadata entry.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightRecord$Metadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FlightRecord$Metadata$Builder() {
        super(FlightRecord$Metadata.DEFAULT_INSTANCE);
    }
}
