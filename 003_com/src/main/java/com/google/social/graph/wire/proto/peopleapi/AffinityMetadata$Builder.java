/*
 * Builder for AffinityMetadata messages, started from that message's shared default instance; it
 * adds nothing to the protobuf lite base builder.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AffinityMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AffinityMetadata$Builder() {
        super(AffinityMetadata.DEFAULT_INSTANCE);
    }
}
