/*
 * Builder for the strict mode violation metric, returned by that message's dynamicMethod and
 * started from its shared default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$StrictModeViolationMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$StrictModeViolationMetric$Builder() {
        super(SystemHealthProto$StrictModeViolationMetric.DEFAULT_INSTANCE);
    }
}
