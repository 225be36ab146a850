/*
 * Protobuf-lite builder of FlightRecord, starting from the shared default instance.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightRecord$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FlightRecord$Builder() {
        super(FlightRecord.DEFAULT_INSTANCE);
    }

    /** Appends the built metadata entry to the record's metadata list. */
    public final void addMetadata$ar$ds$beeea659_0(FlightRecord$Metadata$Builder builder) {
        // Gives the builder its own copy of the message before it changes, so records built
        // earlier are not changed.
        copyOnWrite();
        FlightRecord record = (FlightRecord) this.instance;
        FlightRecord$Metadata metadata = (FlightRecord$Metadata) builder.build();
        // The list may be the shared immutable empty list; this swaps in a mutable one before the
        // add.
        record.ensureMetadataIsMutable();
        record.metadata_.add(metadata);
    }
}
