/*
 * Builder for StartLinkingSessionRequest, starting from a default whose scopes_ and
 * supportedFlows_ are the shared empty lists and whose strings are empty.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StartLinkingSessionRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StartLinkingSessionRequest$Builder() {
        super(StartLinkingSessionRequest.DEFAULT_INSTANCE);
    }
}
