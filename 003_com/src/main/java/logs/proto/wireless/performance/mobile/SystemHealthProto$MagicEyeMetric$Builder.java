/*
 * Builder for SystemHealthProto$MagicEyeMetric, seeded from its shared DEFAULT_INSTANCE and
 * returned by MagicEyeMetric's dynamicMethod whenever a builder is requested.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$MagicEyeMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$MagicEyeMetric$Builder() {
        super(SystemHealthProto$MagicEyeMetric.DEFAULT_INSTANCE);
    }
}
