/*
 * Builder for CpuMetric$CpuUsageMetric, a message that declares no fields, so this builder only
 * wraps that class's default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CpuMetric$CpuUsageMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CpuMetric$CpuUsageMetric$Builder() {
        super(CpuMetric$CpuUsageMetric.DEFAULT_INSTANCE);
    }
}
