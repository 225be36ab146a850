/*
 * Builder for the network event usage message; it passes that message's shared default instance to
 * the protobuf lite builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$NetworkEventUsage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$NetworkEventUsage$Builder() {
        super(NetworkMetric$NetworkEventUsage.DEFAULT_INSTANCE);
    }
}
