/*
 * Builder for SystemHealthProto$CrashMetric, seeded from its DEFAULT_INSTANCE and created by
 * CrashMetric's dynamicMethod on each builder request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$CrashMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$CrashMetric$Builder() {
        super(SystemHealthProto$CrashMetric.DEFAULT_INSTANCE);
    }
}
