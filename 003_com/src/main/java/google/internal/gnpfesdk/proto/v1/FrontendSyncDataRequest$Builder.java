/*
 * Mutable builder for FrontendSyncDataRequest, starting from the default instance with empty
 * strings and empty lists.
 */
package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendSyncDataRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendSyncDataRequest$Builder() {
        super(FrontendSyncDataRequest.DEFAULT_INSTANCE);
    }
}
