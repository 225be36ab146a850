/*
 * Builder for FrontendAppContext messages; it starts from the shared default instance and is what
 * FrontendAppContext returns when asked for a builder.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendAppContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendAppContext$Builder() {
        super(FrontendAppContext.DEFAULT_INSTANCE);
    }
}
