/*
 * Builds LinkQuery messages, which hold a service id and a list of scopes that starts as the
 * shared empty list.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkQuery$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LinkQuery$Builder() {
        super(LinkQuery.DEFAULT_INSTANCE);
    }
}
