package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FinishOAuthRequest, seeded from the default instance: the header starts null and the
 * service id, redirect state and consent keys start empty.
 */
public final class FinishOAuthRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FinishOAuthRequest$Builder() {
        super(FinishOAuthRequest.DEFAULT_INSTANCE);
    }
}
