/*
 * Builder for the version metadata message; it adds no setters of its own and starts from the
 * message's default instance.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightRecord$VersionMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FlightRecord$VersionMetadata$Builder() {
        super(FlightRecord$VersionMetadata.DEFAULT_INSTANCE);
    }
}
