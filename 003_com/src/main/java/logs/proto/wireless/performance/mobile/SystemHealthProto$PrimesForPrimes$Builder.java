/*
 * Builder for the PrimesForPrimes message; the constructor hands the base builder the shared
 * default instance, whose internalTimers list starts empty.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PrimesForPrimes$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PrimesForPrimes$Builder() {
        super(SystemHealthProto$PrimesForPrimes.DEFAULT_INSTANCE);
    }
}
