package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DepositGoogleCredentialRequest, seeded from the default instance: the service id
 * starts empty and the granted-scope list starts as the shared empty list.
 */
public final class DepositGoogleCredentialRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DepositGoogleCredentialRequest$Builder() {
        super(DepositGoogleCredentialRequest.DEFAULT_INSTANCE);
    }
}
