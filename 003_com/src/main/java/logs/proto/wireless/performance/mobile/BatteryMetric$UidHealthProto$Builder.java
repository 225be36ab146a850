/*
 * Builder for BatteryMetric$UidHealthProto that starts from its registered default instance and
 * declares nothing beyond that constructor.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$UidHealthProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$UidHealthProto$Builder() {
        super(BatteryMetric$UidHealthProto.DEFAULT_INSTANCE);
    }
}
