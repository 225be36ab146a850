/*
 * Builder for MemoryMetric$AndroidMemoryStats whose constructor starts it from that message's
 * shared default instance and does nothing else.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemoryMetric$AndroidMemoryStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public MemoryMetric$AndroidMemoryStats$Builder() {
        super(MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE);
    }
}
