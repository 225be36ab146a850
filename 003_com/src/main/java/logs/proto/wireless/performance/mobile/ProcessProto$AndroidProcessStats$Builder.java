/*
 * Builder for ProcessProto$AndroidProcessStats, seeded from its shared DEFAULT_INSTANCE; that
 * message's dynamicMethod returns a new one whenever a builder is requested.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProcessProto$AndroidProcessStats$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ProcessProto$AndroidProcessStats$Builder() {
        super(ProcessProto$AndroidProcessStats.DEFAULT_INSTANCE);
    }
}
