/*
 * Builder for the RpcStats message, passing its shared default instance to the protobuf lite
 * builder base.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$RpcStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$RpcStats$Builder() {
        super(NetworkMetric$RpcStats.DEFAULT_INSTANCE);
    }
}
