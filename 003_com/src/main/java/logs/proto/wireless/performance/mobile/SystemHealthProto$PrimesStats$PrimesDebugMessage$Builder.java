/*
 * Builder for the PrimesDebugMessage message; the constructor seeds the base builder with the
 * shared default instance, so none of the three sub-messages is set.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesStats$PrimesDebugMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesStats$PrimesDebugMessage$Builder() {
        super(SystemHealthProto$PrimesStats$PrimesDebugMessage.DEFAULT_INSTANCE);
    }
}
