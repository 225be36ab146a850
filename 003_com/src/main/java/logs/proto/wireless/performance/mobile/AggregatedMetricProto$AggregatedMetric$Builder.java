/*
 * Seeds a builder with AggregatedMetric's default instance; all field setting is left to the
 * inherited protobuf-lite builder.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AggregatedMetricProto$AggregatedMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AggregatedMetricProto$AggregatedMetric$Builder() {
        super(AggregatedMetricProto$AggregatedMetric.DEFAULT_INSTANCE);
    }
}
