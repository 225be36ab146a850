/*
 * Builder for ClientCacheResponseExtension messages; its constructor seeds the protobuf-lite
 * builder with that message class's shared default instance.
 */
package com.google.frameworks.client.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientCacheResponseExtension$Builder extends GeneratedMessageLite$Builder<ClientCacheResponseExtension, ClientCacheResponseExtension$Builder> implements MessageLiteOrBuilder {
    public ClientCacheResponseExtension$Builder() {
        super(ClientCacheResponseExtension.DEFAULT_INSTANCE);
    }
}
