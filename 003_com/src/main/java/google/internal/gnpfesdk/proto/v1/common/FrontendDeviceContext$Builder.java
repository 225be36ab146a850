/*
 * Builder for FrontendDeviceContext messages; it starts from the shared default instance and is
 * what FrontendDeviceContext returns when asked for a builder.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendDeviceContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendDeviceContext$Builder() {
        super(FrontendDeviceContext.DEFAULT_INSTANCE);
    }
}
