package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$PackageHealthProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$PackageHealthProto$Builder() {
        super(BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE);
    }
}
