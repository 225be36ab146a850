/*
 * Builds OrderMetadata messages; each new builder starts from the default instance that
 * OrderMetadata registers.
 */
package com.google.android.libraries.logging.ve.core.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OrderMetadata$Builder() {
        super(OrderMetadata.DEFAULT_INSTANCE);
    }
}
