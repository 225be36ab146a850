/*
 * Builder for the MicroCpuTime message; its one constructor gives the base lite builder the shared
 * default instance, so building starts from all-zero fields.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$MicroCpuTime$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$MicroCpuTime$Builder() {
        super(SystemHealthProto$MicroCpuTime.DEFAULT_INSTANCE);
    }
}
