/*
 * Builder for MemoryMetric$MemoryStats, started from the shared default instance through the
 * superclass constructor, with no setters.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemoryMetric$MemoryStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MemoryMetric$MemoryStats$Builder() {
        super(MemoryMetric$MemoryStats.DEFAULT_INSTANCE);
    }
}
