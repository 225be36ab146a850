package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CodeFlow, seeded from the default instance: the auth code starts empty and the scope
 * list starts as the shared empty list.
 */
public final class CodeFlow$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CodeFlow$Builder() {
        super(CodeFlow.DEFAULT_INSTANCE);
    }
}
