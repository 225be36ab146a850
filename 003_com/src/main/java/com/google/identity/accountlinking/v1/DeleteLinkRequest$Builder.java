package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DeleteLinkRequest, seeded from the default instance: the header and query fields
 * start null and the entry point starts at zero.
 */
public final class DeleteLinkRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeleteLinkRequest$Builder() {
        super(DeleteLinkRequest.DEFAULT_INSTANCE);
    }
}
