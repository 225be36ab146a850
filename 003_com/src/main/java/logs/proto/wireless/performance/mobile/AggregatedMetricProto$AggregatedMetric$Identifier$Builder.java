/*
 * Seeds a builder with the Identifier default instance; it declares nothing beyond the inherited
 * protobuf-lite builder constructor.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AggregatedMetricProto$AggregatedMetric$Identifier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AggregatedMetricProto$AggregatedMetric$Identifier$Builder() {
        super(AggregatedMetricProto$AggregatedMetric$Identifier.DEFAULT_INSTANCE);
    }
}
