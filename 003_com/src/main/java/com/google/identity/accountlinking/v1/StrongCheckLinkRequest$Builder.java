/*
 * Builder for StrongCheckLinkRequest, starting from a default whose header_ and query_ are null;
 * the message's dynamic method returns a new one for methodToInvoke 5.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StrongCheckLinkRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StrongCheckLinkRequest$Builder() {
        super(StrongCheckLinkRequest.DEFAULT_INSTANCE);
    }
}
