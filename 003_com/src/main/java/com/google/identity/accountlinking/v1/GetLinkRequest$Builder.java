/*
 * Builder for GetLinkRequest messages; each new builder starts from the shared GetLinkRequest
 * default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetLinkRequest$Builder extends GeneratedMessageLite$Builder<GetLinkRequest, GetLinkRequest$Builder> implements MessageLiteOrBuilder {
    public GetLinkRequest$Builder() {
        super(GetLinkRequest.DEFAULT_INSTANCE);
    }
}
