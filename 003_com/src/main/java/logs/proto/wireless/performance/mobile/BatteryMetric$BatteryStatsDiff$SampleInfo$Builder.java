package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$BatteryStatsDiff$SampleInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$BatteryStatsDiff$SampleInfo$Builder() {
        super(BatteryMetric$BatteryStatsDiff$SampleInfo.DEFAULT_INSTANCE);
    }
}
