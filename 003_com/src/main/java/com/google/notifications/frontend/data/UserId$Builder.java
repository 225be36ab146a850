/*
 * Starts the builder from UserId's shared default instance, which the runtime treats as the unset
 * message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserId$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public UserId$Builder() {
        super(UserId.DEFAULT_INSTANCE);
    }
}
