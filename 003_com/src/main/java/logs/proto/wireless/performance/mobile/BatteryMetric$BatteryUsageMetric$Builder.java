/*
 * Seeds a BatteryUsageMetric builder with its default instance; all building behaviour comes from
 * the protobuf-lite base class.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$BatteryUsageMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$BatteryUsageMetric$Builder() {
        super(BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE);
    }
}
