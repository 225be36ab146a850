/*
 * Builder for ServerTokens messages, seeded with that message's shared default instance through
 * the protobuf lite base builder.
 */
package com.google.experiments.heterodyne;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServerTokens$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ServerTokens$Builder() {
        super(ServerTokens.DEFAULT_INSTANCE);
    }
}
