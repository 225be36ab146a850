/*
 * Builder for LinkRequestDetails, the nested message that StartLinkingSessionRequest keeps in
 * linkRequestDetails_; it is seeded from LinkRequestDetails' default instance, which has no
 * instance fields.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StartLinkingSessionRequest$LinkRequestDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StartLinkingSessionRequest$LinkRequestDetails$Builder() {
        super(StartLinkingSessionRequest$LinkRequestDetails.DEFAULT_INSTANCE);
    }
}
