/*
 * Builder for the Field message nested in Increment: its constructor hands Field's default
 * instance to the lite builder base, which does all the work.
 */
package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamzObjectsProto$IncrementBatch$Increment$Field$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StreamzObjectsProto$IncrementBatch$Increment$Field$Builder() {
        super(StreamzObjectsProto$IncrementBatch$Increment$Field.DEFAULT_INSTANCE);
    }
}
