/*
 * Starts the builder from ClientSideTargetingRule's shared default instance, which the runtime
 * treats as the unset message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSideTargetingRule$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientSideTargetingRule$Builder() {
        super(ClientSideTargetingRule.DEFAULT_INSTANCE);
    }
}
