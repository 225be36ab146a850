/*
 * Starts the builder from ClientSideTargetingRule$TargetingClause's shared default instance, which
 * the runtime treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSideTargetingRule$TargetingClause$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientSideTargetingRule$TargetingClause$Builder() {
        super(ClientSideTargetingRule$TargetingClause.DEFAULT_INSTANCE);
    }
}
