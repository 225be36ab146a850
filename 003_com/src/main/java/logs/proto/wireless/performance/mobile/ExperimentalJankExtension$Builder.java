/*
 * Builder for ExperimentalJankExtension messages, seeded from the shared default instance; it
 * declares no setters of its own beyond the base class.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExperimentalJankExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExperimentalJankExtension$Builder() {
        super(ExperimentalJankExtension.DEFAULT_INSTANCE);
    }
}
