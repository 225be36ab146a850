/*
 * Builds ClientRelease messages from their default instance, relying on the lite builder base for
 * every operation.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientRelease$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientRelease$Builder() {
        super(ClientRelease.DEFAULT_INSTANCE);
    }
}
