/*
 * Builds FrontendSdkIdentifier messages; each new builder starts from the shared default instance,
 * where every field holds its zero value.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendSdkIdentifier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendSdkIdentifier$Builder() {
        super(FrontendSdkIdentifier.DEFAULT_INSTANCE);
    }
}
