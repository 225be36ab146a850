/*
 * Starts the builder from Action's shared default instance, which the runtime treats as the unset
 * message.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Action$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Action$Builder() {
        super(Action.DEFAULT_INSTANCE);
    }
}
