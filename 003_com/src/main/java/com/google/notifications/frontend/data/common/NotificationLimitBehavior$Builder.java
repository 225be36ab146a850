/*
 * Builds NotificationLimitBehavior messages, starting from their default instance; it only has
 * inherited methods.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationLimitBehavior$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationLimitBehavior$Builder() {
        super(NotificationLimitBehavior.DEFAULT_INSTANCE);
    }
}
