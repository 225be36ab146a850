/*
 * Builds TypedFeatures$StringListParam messages with the protobuf lite builder, starting from the
 * message's shared default instance. This class adds no setters of its own.
 */
package com.google.protos.experiments.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedFeatures$StringListParam$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TypedFeatures$StringListParam$Builder() {
        super(TypedFeatures$StringListParam.DEFAULT_INSTANCE);
    }
}
