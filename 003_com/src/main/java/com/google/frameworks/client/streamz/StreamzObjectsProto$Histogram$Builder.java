/*
 * Builder for the streamz Histogram message, seeded with its default instance, with the
 * protobuf-lite base class supplying all building behaviour.
 */
package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamzObjectsProto$Histogram$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StreamzObjectsProto$Histogram$Builder() {
        super(StreamzObjectsProto$Histogram.DEFAULT_INSTANCE);
    }
}
