/*
 * Builder for SystemHealthProto$DeviceInfo, seeded from that message's DEFAULT_INSTANCE and
 * returned by its dynamicMethod for builder requests.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$DeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$DeviceInfo$Builder() {
        super(SystemHealthProto$DeviceInfo.DEFAULT_INSTANCE);
    }
}
