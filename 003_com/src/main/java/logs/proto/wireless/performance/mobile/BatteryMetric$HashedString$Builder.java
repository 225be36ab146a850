/*
 * Seeds a HashedString builder with its default instance; setting fields is left to the inherited
 * protobuf-lite builder.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$HashedString$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$HashedString$Builder() {
        super(BatteryMetric$HashedString.DEFAULT_INSTANCE);
    }
}
