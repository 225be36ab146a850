package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CreateLinkRequest, seeded from the default instance: the header, link and code-flow
 * fields start null and the consent keys start empty.
 */
public final class CreateLinkRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public CreateLinkRequest$Builder() {
        super(CreateLinkRequest.DEFAULT_INSTANCE);
    }
}
