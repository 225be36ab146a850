/*
 * Builder for ContextualTaskInteraction, built from that message's DEFAULT_INSTANCE and adding no
 * setters beyond what the lite base builder gives.
 */
package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextualTaskInteraction$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ContextualTaskInteraction$Builder() {
        super(ContextualTaskInteraction.DEFAULT_INSTANCE);
    }
}
