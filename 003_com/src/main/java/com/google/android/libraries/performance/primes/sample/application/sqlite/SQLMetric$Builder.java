/*
 * Protobuf-lite builder for SQLMetric messages, seeded with SQLMetric's default instance as the
 * base builder requires.
 */
package com.google.android.libraries.performance.primes.sample.application.sqlite;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SQLMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SQLMetric$Builder() {
        super(SQLMetric.DEFAULT_INSTANCE);
    }
}
