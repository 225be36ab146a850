/*
 * Builder for LinkingSession$AppFlipDetails. The message's runtime dispatch creates it on request,
 * starting from that message's shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$AppFlipDetails$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$AppFlipDetails$Builder() {
        super(LinkingSession$AppFlipDetails.DEFAULT_INSTANCE);
    }
}
