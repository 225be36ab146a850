/*
 * Supplies a builder for NotificationsRemoveTargetResponse that adds no setters of its own; it
 * starts from that message's shared default instance and builds only through the inherited,
 * raw-typed builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsRemoveTargetResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsRemoveTargetResponse$Builder() {
        super(NotificationsRemoveTargetResponse.DEFAULT_INSTANCE);
    }
}
