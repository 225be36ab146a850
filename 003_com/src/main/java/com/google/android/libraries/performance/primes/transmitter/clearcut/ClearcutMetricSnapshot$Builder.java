/*
 * Protobuf-lite builder for the field-less ClearcutMetricSnapshot, seeded with its default
 * instance as the base builder requires.
 */
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClearcutMetricSnapshot$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClearcutMetricSnapshot$Builder() {
        super(ClearcutMetricSnapshot.DEFAULT_INSTANCE);
    }
}
