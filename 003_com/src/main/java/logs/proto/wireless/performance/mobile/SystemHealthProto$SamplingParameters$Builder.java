/*
 * Builder for the sampling parameters message, created by that message's dynamicMethod and seeded
 * with its shared default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$SamplingParameters$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$SamplingParameters$Builder() {
        super(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE);
    }
}
