/*
 * Protobuf-lite builder for RequestHeader$GrowthRequestHeader, passing that message's shared
 * DEFAULT_INSTANCE to the builder base as its starting point.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestHeader$GrowthRequestHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RequestHeader$GrowthRequestHeader$Builder() {
        super(RequestHeader$GrowthRequestHeader.DEFAULT_INSTANCE);
    }
}
