/*
 * Builder for the InternalTimer message; its constructor seeds the base lite builder with the
 * shared default instance, so no duration is set at first.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesForPrimes$InternalTimer$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesForPrimes$InternalTimer$Builder() {
        super(SystemHealthProto$PrimesForPrimes$InternalTimer.DEFAULT_INSTANCE);
    }
}
