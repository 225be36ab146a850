/*
 * Builds IncrementBatch messages, starting each builder from the batch's default instance, and
 * defines nothing beyond the protobuf-lite builder base.
 */
package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamzObjectsProto$IncrementBatch$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StreamzObjectsProto$IncrementBatch$Builder() {
        super(StreamzObjectsProto$IncrementBatch.DEFAULT_INSTANCE);
    }
}
