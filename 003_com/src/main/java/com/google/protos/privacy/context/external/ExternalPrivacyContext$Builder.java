/*
 * Builder for ExternalPrivacyContext, built from that message's DEFAULT_INSTANCE and adding no
 * setters beyond what the lite base builder gives.
 */
package com.google.protos.privacy.context.external;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExternalPrivacyContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExternalPrivacyContext$Builder() {
        super(ExternalPrivacyContext.DEFAULT_INSTANCE);
    }
}
