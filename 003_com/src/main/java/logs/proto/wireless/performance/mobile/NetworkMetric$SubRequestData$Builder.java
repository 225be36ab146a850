/*
 * Builder for the SubRequestData message, passing that message's shared default instance to the
 * protobuf lite builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$SubRequestData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$SubRequestData$Builder() {
        super(NetworkMetric$SubRequestData.DEFAULT_INSTANCE);
    }
}
