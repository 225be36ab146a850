/*
 * Builder for ProcessProto$ProcessStats, seeded from that message's DEFAULT_INSTANCE and handed
 * out by its dynamicMethod when a builder is requested.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProcessProto$ProcessStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ProcessProto$ProcessStats$Builder() {
        super(ProcessProto$ProcessStats.DEFAULT_INSTANCE);
    }
}
