/*
 * Builder for LinkingSession$GsiLinkingFlowDetails, a message with no fields. The message's
 * dispatch creates it, starting from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$GsiLinkingFlowDetails$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$GsiLinkingFlowDetails$Builder() {
        super(LinkingSession$GsiLinkingFlowDetails.DEFAULT_INSTANCE);
    }
}
