/*
 * Builder for the PrimesTrace message, passing that message's shared default instance to the
 * protobuf lite builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimesTraceOuterClass$PrimesTrace$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PrimesTraceOuterClass$PrimesTrace$Builder() {
        super(PrimesTraceOuterClass$PrimesTrace.DEFAULT_INSTANCE);
    }
}
