/*
 * Builder for NetworkMetric$CacheStats; the constructor passes the shared default instance up, so
 * editing starts from an empty message.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkMetric$CacheStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NetworkMetric$CacheStats$Builder() {
        super(NetworkMetric$CacheStats.DEFAULT_INSTANCE);
    }
}
