/*
 * Builder for the ObjectInfo message, seeded by its constructor with the shared default instance,
 * whose strings are empty and counts zero.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$ObjectInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$ObjectInfo$Builder() {
        super(SystemHealthProto$ObjectInfo.DEFAULT_INSTANCE);
    }
}
