/*
 * Builder for Logrecord$ThrowableProto; its constructor passes the shared DEFAULT_INSTANCE to the
 * GeneratedMessageLite$Builder base as the template it starts from.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Logrecord$ThrowableProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Logrecord$ThrowableProto$Builder() {
        super(Logrecord$ThrowableProto.DEFAULT_INSTANCE);
    }
}
