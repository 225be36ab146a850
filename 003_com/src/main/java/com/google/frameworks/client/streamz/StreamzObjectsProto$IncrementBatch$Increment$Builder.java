/*
 * Builder for a single Increment inside an IncrementBatch, seeded with Increment's default
 * instance and otherwise inheriting everything from the lite base.
 */
package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamzObjectsProto$IncrementBatch$Increment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StreamzObjectsProto$IncrementBatch$Increment$Builder() {
        super(StreamzObjectsProto$IncrementBatch$Increment.DEFAULT_INSTANCE);
    }
}
