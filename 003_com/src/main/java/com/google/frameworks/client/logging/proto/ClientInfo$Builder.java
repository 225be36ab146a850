/*
 * Builds ClientInfo messages starting from the class's default instance and adds nothing to the
 * lite builder base.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientInfo$Builder() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
