/*
 * Builder for SystemHealthProto$MemoryLeakMetric, seeded from that message's DEFAULT_INSTANCE and
 * handed out by its dynamicMethod for each builder request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$MemoryLeakMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$MemoryLeakMetric$Builder() {
        super(SystemHealthProto$MemoryLeakMetric.DEFAULT_INSTANCE);
    }
}
