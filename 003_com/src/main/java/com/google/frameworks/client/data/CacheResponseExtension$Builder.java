/*
 * Builder for CacheResponseExtension messages; its constructor starts the protobuf-lite builder
 * from the message class's shared default instance.
 */
package com.google.frameworks.client.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheResponseExtension$Builder extends GeneratedMessageLite$Builder<CacheResponseExtension, CacheResponseExtension$Builder> implements MessageLiteOrBuilder {
    public CacheResponseExtension$Builder() {
        super(CacheResponseExtension.DEFAULT_INSTANCE);
    }
}
