/*
 * Builder for SystemHealthProto$ApplicationInfo, started from that message's shared
 * DEFAULT_INSTANCE; ApplicationInfo's dynamicMethod creates one on each builder request.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$ApplicationInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$ApplicationInfo$Builder() {
        super(SystemHealthProto$ApplicationInfo.DEFAULT_INSTANCE);
    }
}
