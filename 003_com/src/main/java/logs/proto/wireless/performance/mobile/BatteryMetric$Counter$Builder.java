/*
 * Creates a Counter builder over Counter's default instance, with no additions to the
 * protobuf-lite base builder.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$Counter$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$Counter$Builder() {
        super(BatteryMetric$Counter.DEFAULT_INSTANCE);
    }
}
