/*
 * Builder for the DirStats message; its constructor seeds the base lite builder with the shared
 * default instance, so path, size and hashes start empty.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PackageMetric$DirStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PackageMetric$DirStats$Builder() {
        super(SystemHealthProto$PackageMetric$DirStats.DEFAULT_INSTANCE);
    }
}
