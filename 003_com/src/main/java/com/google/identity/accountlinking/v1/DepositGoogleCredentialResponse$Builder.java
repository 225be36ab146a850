package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DepositGoogleCredentialResponse, which declares no fields, so a built message
 * carries nothing beyond the registered default instance.
 */
public final class DepositGoogleCredentialResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DepositGoogleCredentialResponse$Builder() {
        super(DepositGoogleCredentialResponse.DEFAULT_INSTANCE);
    }
}
