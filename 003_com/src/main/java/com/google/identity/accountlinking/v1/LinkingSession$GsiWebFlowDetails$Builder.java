/*
 * Builder for LinkingSession$GsiWebFlowDetails, which holds a single flowUrl_ string. The
 * message's dispatch creates it, starting from the shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkingSession$GsiWebFlowDetails$Builder
extends GeneratedMessageLite$Builder
implements MessageLiteOrBuilder {
    public LinkingSession$GsiWebFlowDetails$Builder() {
        super(LinkingSession$GsiWebFlowDetails.DEFAULT_INSTANCE);
    }
}
