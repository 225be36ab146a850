/*
 * Builder for Token messages, seeded with the shared Token default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Token$Builder extends GeneratedMessageLite$Builder<Token, Token$Builder> implements MessageLiteOrBuilder {
    public Token$Builder() {
        super(Token.DEFAULT_INSTANCE);
    }
}
