/*
 * Builder for BatteryMetric$Timer; the superclass starts it from the timer's shared default
 * instance, and it has no other methods.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$Timer$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$Timer$Builder() {
        super(BatteryMetric$Timer.DEFAULT_INSTANCE);
    }
}
