/*
 * Builder for the PackageMetric message; the constructor passes the shared default instance, with
 * zero sizes and an empty dirStats list, to the base builder.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$PackageMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$PackageMetric$Builder() {
        super(SystemHealthProto$PackageMetric.DEFAULT_INSTANCE);
    }
}
