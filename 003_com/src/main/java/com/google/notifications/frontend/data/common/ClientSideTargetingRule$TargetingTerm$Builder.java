/*
 * Starts the builder from ClientSideTargetingRule$TargetingTerm's shared default instance, which
 * the runtime treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSideTargetingRule$TargetingTerm$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientSideTargetingRule$TargetingTerm$Builder() {
        super(ClientSideTargetingRule$TargetingTerm.DEFAULT_INSTANCE);
    }
}
