/*
 * Builder for TraceRecord, made by its dynamicMethod and seeded with the shared default instance.
 */
package logs.proto.wireless.performance.mobile.android;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceRecord$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TraceRecord$Builder() {
        super(TraceRecord.DEFAULT_INSTANCE);
    }
}
