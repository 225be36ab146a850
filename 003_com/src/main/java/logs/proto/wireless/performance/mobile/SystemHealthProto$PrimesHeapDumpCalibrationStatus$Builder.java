/*
 * Builder for the PrimesHeapDumpCalibrationStatus message; the constructor passes the shared
 * default instance to the base builder, so the sample count starts at zero.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesHeapDumpCalibrationStatus$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesHeapDumpCalibrationStatus$Builder() {
        super(SystemHealthProto$PrimesHeapDumpCalibrationStatus.DEFAULT_INSTANCE);
    }
}
