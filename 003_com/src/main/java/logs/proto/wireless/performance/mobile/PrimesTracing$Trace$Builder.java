/*
 * Builder for the PrimesTracing Trace message, passing its shared default instance to the protobuf
 * lite builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimesTracing$Trace$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PrimesTracing$Trace$Builder() {
        super(PrimesTracing$Trace.DEFAULT_INSTANCE);
    }
}
