/*
 * Builder for the PrimesStats message; its one constructor hands the message's default instance to
 * the base lite builder as the starting point.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesStats$Builder() {
        super(SystemHealthProto$PrimesStats.DEFAULT_INSTANCE);
    }
}
