/*
 * Constructs a BatteryStatsDiff builder over the message's shared default instance; it adds no
 * methods to the protobuf-lite base builder.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$BatteryStatsDiff$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$BatteryStatsDiff$Builder() {
        super(BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE);
    }
}
