/*
 * Builder for NetworkMetric$NetworkConnectionInfo, created from that class's shared default
 * instance and adding no methods of its own.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$NetworkConnectionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$NetworkConnectionInfo$Builder() {
        super(NetworkMetric$NetworkConnectionInfo.DEFAULT_INSTANCE);
    }
}
