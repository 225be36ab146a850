/*
 * Builder for LinkingSession$GsiCreationFlowDetails, a message with no fields. The message's
 * dispatch creates it, starting from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$GsiCreationFlowDetails$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$GsiCreationFlowDetails$Builder() {
        super(LinkingSession$GsiCreationFlowDetails.DEFAULT_INSTANCE);
    }
}
