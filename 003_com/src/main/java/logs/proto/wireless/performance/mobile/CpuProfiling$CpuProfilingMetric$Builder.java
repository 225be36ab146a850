/*
 * Builder for CpuProfiling$CpuProfilingMetric; its constructor hands the shared default instance
 * to the superclass as the starting message.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CpuProfiling$CpuProfilingMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CpuProfiling$CpuProfilingMetric$Builder() {
        super(CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE);
    }
}
