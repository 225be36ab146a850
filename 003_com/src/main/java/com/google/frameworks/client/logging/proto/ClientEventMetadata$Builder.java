/*
 * Builder for ClientEventMetadata messages, seeded with the message's shared default instance; all
 * behaviour comes from the lite builder base.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientEventMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientEventMetadata$Builder() {
        super(ClientEventMetadata.DEFAULT_INSTANCE);
    }
}
