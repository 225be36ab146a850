/*
 * Builder for ExternalPRequestContext, built from that message's DEFAULT_INSTANCE and adding no
 * setters beyond what the lite base builder gives.
 */
package com.google.protos.privacy.context.external;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExternalPRequestContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExternalPRequestContext$Builder() {
        super(ExternalPRequestContext.DEFAULT_INSTANCE);
    }
}
