/*
 * Builder for SystemHealthProto$HistogramBucket, the element type of JankMetric's
 * frameTimeHistogram_ list, seeded from the bucket's DEFAULT_INSTANCE.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemHealthProto$HistogramBucket$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemHealthProto$HistogramBucket$Builder() {
        super(SystemHealthProto$HistogramBucket.DEFAULT_INSTANCE);
    }
}
