/*
 * Builder for LinkingSession$DataUsageNoticeUrl. The message's runtime dispatch creates it when a
 * builder is requested, starting from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$DataUsageNoticeUrl$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$DataUsageNoticeUrl$Builder() {
        super(LinkingSession$DataUsageNoticeUrl.DEFAULT_INSTANCE);
    }
}
