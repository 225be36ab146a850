/*
 * Builder for the PrimesHeapDumpEvent message; its constructor seeds the base builder with the
 * shared default instance, where error and size are zero.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesHeapDumpEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesHeapDumpEvent$Builder() {
        super(SystemHealthProto$PrimesHeapDumpEvent.DEFAULT_INSTANCE);
    }
}
