/*
 * Supplies a builder for NotificationsStoreTargetResponse that declares no setters; it starts from
 * the message's shared default instance and relies on the inherited builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsStoreTargetResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsStoreTargetResponse$Builder() {
        super(NotificationsStoreTargetResponse.DEFAULT_INSTANCE);
    }
}
