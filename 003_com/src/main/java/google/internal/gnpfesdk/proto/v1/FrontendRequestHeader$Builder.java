/*
 * Mutable builder for FrontendRequestHeader, starting from the registered default instance, where
 * sdkId_ is unset and bitField0_ is zero.
 */
package google.internal.gnpfesdk.proto.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendRequestHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendRequestHeader$Builder() {
        super(FrontendRequestHeader.DEFAULT_INSTANCE);
    }
}
