/*
 * Builder for LinkingSession$UiResource, a message with no fields. The message's dispatch creates
 * it, starting from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$UiResource$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$UiResource$Builder() {
        super(LinkingSession$UiResource.DEFAULT_INSTANCE);
    }
}
