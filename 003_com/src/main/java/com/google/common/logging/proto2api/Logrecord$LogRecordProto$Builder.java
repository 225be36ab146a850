/*
 * Builder for Logrecord$LogRecordProto; its constructor passes the shared DEFAULT_INSTANCE to the
 * GeneratedMessageLite$Builder base as the template to copy from.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Logrecord$LogRecordProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Logrecord$LogRecordProto$Builder() {
        super(Logrecord$LogRecordProto.DEFAULT_INSTANCE);
    }
}
