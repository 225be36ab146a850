/*
 * Extendable protobuf-lite builder for ClientSpecificData, started from its shared default
 * instance, so built messages can also carry extensions.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSpecificData$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public ClientSpecificData$Builder() {
        super(ClientSpecificData.DEFAULT_INSTANCE);
    }
}
