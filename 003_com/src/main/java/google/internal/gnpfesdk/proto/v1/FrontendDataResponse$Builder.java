/*
 * Mutable builder for FrontendDataResponse, starting from the registered default instance, whose
 * data_ list begins empty.
 */
package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendDataResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendDataResponse$Builder() {
        super(FrontendDataResponse.DEFAULT_INSTANCE);
    }
}
