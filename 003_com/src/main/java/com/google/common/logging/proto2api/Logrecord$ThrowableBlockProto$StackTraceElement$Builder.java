/*
 * Builder for Logrecord$ThrowableBlockProto$StackTraceElement; its only work is passing the shared
 * DEFAULT_INSTANCE to the GeneratedMessageLite$Builder base, which builds from that template.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Logrecord$ThrowableBlockProto$StackTraceElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Logrecord$ThrowableBlockProto$StackTraceElement$Builder() {
        super(Logrecord$ThrowableBlockProto$StackTraceElement.DEFAULT_INSTANCE);
    }
}
