/*
 * Builder for the Value message nested in Increment, created from Value's default instance and
 * adding no behaviour to the protobuf-lite builder base.
 */
package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamzObjectsProto$IncrementBatch$Increment$Value$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StreamzObjectsProto$IncrementBatch$Increment$Value$Builder() {
        super(StreamzObjectsProto$IncrementBatch$Increment$Value.DEFAULT_INSTANCE);
    }
}
