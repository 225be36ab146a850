/*
 * Builder for AffinityResponseContext's DeviceScoringParam message, seeded with that message's
 * default instance, so constructing one first loads that message class.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AffinityResponseContext$DeviceScoringParam$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AffinityResponseContext$DeviceScoringParam$Builder() {
        super(AffinityResponseContext$DeviceScoringParam.DEFAULT_INSTANCE);
    }
}
