/*
 * Builds NotificationsCountInfo messages starting from their default instance; it declares no
 * setters of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsCountInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsCountInfo$Builder() {
        super(NotificationsCountInfo.DEFAULT_INSTANCE);
    }
}
