/*
 * Builds RpcMetadata messages starting from their empty default instance, with no setters.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RpcMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RpcMetadata$Builder() {
        super(RpcMetadata.DEFAULT_INSTANCE);
    }
}
