/*
 * Builder for TraceMetadata, made by its dynamicMethod and seeded with the shared default
 * instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TraceMetadata$Builder() {
        super(TraceMetadata.DEFAULT_INSTANCE);
    }
}
