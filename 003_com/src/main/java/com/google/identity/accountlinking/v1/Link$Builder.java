/*
 * Builds Link messages, which carry a service id and a consistency key, both empty by default.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Link$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Link$Builder() {
        super(Link.DEFAULT_INSTANCE);
    }
}
