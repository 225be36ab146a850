/*
 * Builds TypedFeatures$Int32ListParam messages with the protobuf lite builder, starting from the
 * message's shared default instance. This class adds no setters of its own.
 */
package com.google.protos.experiments.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedFeatures$Int32ListParam$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TypedFeatures$Int32ListParam$Builder() {
        super(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE);
    }
}
