/*
 * Declares no setters; it starts from LatencyEvents' shared default instance and relies on
 * inherited builder methods.
 */
package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LatencyEvents$Builder extends GeneratedMessageLite$Builder<LatencyEvents, LatencyEvents$Builder> implements MessageLiteOrBuilder {
    public LatencyEvents$Builder() {
        super(LatencyEvents.DEFAULT_INSTANCE);
    }
}
