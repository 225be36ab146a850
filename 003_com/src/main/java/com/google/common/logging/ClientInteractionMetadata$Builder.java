/*
 * A builder for ClientInteractionMetadata messages; its extendable base also lets it carry
 * extension fields, and it starts from the default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientInteractionMetadata$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public ClientInteractionMetadata$Builder() {
        super(ClientInteractionMetadata.DEFAULT_INSTANCE);
    }
}
