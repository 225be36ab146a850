/*
 * Builder for the Span message, passing its shared default instance to the protobuf lite builder
 * base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimesTraceOuterClass$Span$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PrimesTraceOuterClass$Span$Builder() {
        super(PrimesTraceOuterClass$Span.DEFAULT_INSTANCE);
    }
}
