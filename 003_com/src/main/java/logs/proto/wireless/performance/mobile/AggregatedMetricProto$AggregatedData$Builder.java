/*
 * Starts from AggregatedData's shared default instance and adds nothing to the protobuf-lite base
 * builder, which does all field setting.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AggregatedMetricProto$AggregatedData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AggregatedMetricProto$AggregatedData$Builder() {
        super(AggregatedMetricProto$AggregatedData.DEFAULT_INSTANCE);
    }
}
