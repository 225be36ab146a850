/*
 * Builder for the system health metric message, made by its dynamicMethod and seeded with the
 * shared default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$SystemHealthMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$SystemHealthMetric$Builder() {
        super(SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE);
    }
}
