/*
 * Declares no setters of its own; it starts from ImaLatencyMeasurement's shared default instance
 * and relies on inherited builder methods.
 */
package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImaLatencyMeasurement$Builder extends GeneratedMessageLite$Builder<ImaLatencyMeasurement, ImaLatencyMeasurement$Builder> implements MessageLiteOrBuilder {
    public ImaLatencyMeasurement$Builder() {
        super(ImaLatencyMeasurement.DEFAULT_INSTANCE);
    }
}
