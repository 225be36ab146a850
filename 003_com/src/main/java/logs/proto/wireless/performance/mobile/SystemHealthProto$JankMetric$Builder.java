/*
 * Builder for SystemHealthProto$JankMetric, started from its shared DEFAULT_INSTANCE and created
 * by JankMetric's dynamicMethod on request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$JankMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$JankMetric$Builder() {
        super(SystemHealthProto$JankMetric.DEFAULT_INSTANCE);
    }
}
