/*
 * Builder for the timer metric message, made by its dynamicMethod and seeded with the shared
 * default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$TimerMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$TimerMetric$Builder() {
        super(SystemHealthProto$TimerMetric.DEFAULT_INSTANCE);
    }
}
