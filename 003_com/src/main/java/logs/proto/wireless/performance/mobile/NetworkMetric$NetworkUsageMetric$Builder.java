/*
 * Builder for the network usage metric message, started from that message's shared default
 * instance through the protobuf lite builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$NetworkUsageMetric$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$NetworkUsageMetric$Builder() {
        super(NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE);
    }
}
