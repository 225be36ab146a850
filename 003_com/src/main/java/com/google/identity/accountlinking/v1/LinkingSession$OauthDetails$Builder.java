/*
 * Builder for LinkingSession$OauthDetails. The message's runtime dispatch returns a new one on
 * request, starting from that message's shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$OauthDetails$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$OauthDetails$Builder() {
        super(LinkingSession$OauthDetails.DEFAULT_INSTANCE);
    }
}
