/*
 * Builder for FrontendAppInfo messages; it starts from the shared default instance and is what
 * FrontendAppInfo returns when asked for a builder.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendAppInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendAppInfo$Builder() {
        super(FrontendAppInfo.DEFAULT_INSTANCE);
    }
}
