/*
 * Builder for LinkingSession$DataUsageNotice. The message's runtime dispatch returns a new one on
 * request, starting from the notice's default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$DataUsageNotice$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$DataUsageNotice$Builder() {
        super(LinkingSession$DataUsageNotice.DEFAULT_INSTANCE);
    }
}
