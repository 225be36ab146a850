/*
 * Builds FinishOAuthResponse messages; the message's dynamic method returns a new one when passed
 * 5 (case 4).
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FinishOAuthResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FinishOAuthResponse$Builder() {
        // Starts from the registered default message.
        super(FinishOAuthResponse.DEFAULT_INSTANCE);
    }
}
