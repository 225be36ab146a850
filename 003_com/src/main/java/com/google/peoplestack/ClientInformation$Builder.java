/*
 * Protobuf-lite builder for ClientInformation messages, started from the shared ClientInformation
 * default instance.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInformation$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientInformation$Builder() {
        super(ClientInformation.DEFAULT_INSTANCE);
    }
}
