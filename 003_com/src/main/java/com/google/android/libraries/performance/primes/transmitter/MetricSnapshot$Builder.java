/*
 * Extendable protobuf-lite builder for MetricSnapshot, seeded with its default instance, so
 * extension fields can be set on it.
 */
package com.google.android.libraries.performance.primes.transmitter;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricSnapshot$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public MetricSnapshot$Builder() {
        super(MetricSnapshot.DEFAULT_INSTANCE);
    }
}
