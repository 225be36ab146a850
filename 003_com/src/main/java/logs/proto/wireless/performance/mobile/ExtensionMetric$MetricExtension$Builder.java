/*
 * Builder for ExtensionMetric$MetricExtension; its extendable base lets extension fields be set
 * alongside the message's own.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;

public final class ExtensionMetric$MetricExtension$Builder extends GeneratedMessageLite$ExtendableBuilder {
    public ExtensionMetric$MetricExtension$Builder() {
        // Starts from the shared DEFAULT_INSTANCE, the same object dynamicMethod returns for case
        // 5.
        super(ExtensionMetric$MetricExtension.DEFAULT_INSTANCE);
    }
}
