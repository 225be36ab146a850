/*
 * Builder for BatteryMetric$ServiceHealthProto, seeded with that class's shared default instance
 * and adding no setters of its own.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$ServiceHealthProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$ServiceHealthProto$Builder() {
        super(BatteryMetric$ServiceHealthProto.DEFAULT_INSTANCE);
    }
}
