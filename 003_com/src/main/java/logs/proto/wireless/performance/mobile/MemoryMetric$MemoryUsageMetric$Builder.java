/*
 * Builder for MemoryMetric$MemoryUsageMetric that seeds itself with the message's shared default
 * instance and defines nothing more.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemoryMetric$MemoryUsageMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MemoryMetric$MemoryUsageMetric$Builder() {
        super(MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE);
    }
}
