/*
 * Builder for the top-level LinkingSession message. The message's dispatch creates it, starting
 * from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$Builder() {
        super(LinkingSession.DEFAULT_INSTANCE);
    }
}
