/*
 * Builder for TraceDiagnostic, a message holding associated TraceMetric entries, a capture
 * timestamp and a collection trigger.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceDiagnostic$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TraceDiagnostic$Builder() {
        super(TraceDiagnostic.DEFAULT_INSTANCE);
    }
}
