/*
 * Builder for Logrecord$ThrowableBlockProto; its constructor gives the
 * GeneratedMessageLite$Builder base the shared DEFAULT_INSTANCE as its starting template.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Logrecord$ThrowableBlockProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Logrecord$ThrowableBlockProto$Builder() {
        super(Logrecord$ThrowableBlockProto.DEFAULT_INSTANCE);
    }
}
