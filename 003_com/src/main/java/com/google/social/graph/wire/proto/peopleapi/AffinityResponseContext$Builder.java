/*
 * Builder for AffinityResponseContext, seeded with that message's default instance; all its
 * behavior comes from the protobuf lite base builder.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AffinityResponseContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AffinityResponseContext$Builder() {
        super(AffinityResponseContext.DEFAULT_INSTANCE);
    }
}
