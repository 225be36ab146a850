/*
 * Builder for SystemHealthProto$AccountableComponent, seeded from its shared DEFAULT_INSTANCE and
 * returned by the message's dynamicMethod whenever a builder is requested.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$AccountableComponent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$AccountableComponent$Builder() {
        super(SystemHealthProto$AccountableComponent.DEFAULT_INSTANCE);
    }
}
