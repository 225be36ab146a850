/*
 * Supplies a builder for NotificationsUpdateThreadStateByTokenResponse that adds no setters; it
 * starts from the message's shared default instance and uses only the inherited builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsUpdateThreadStateByTokenResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsUpdateThreadStateByTokenResponse$Builder() {
        super(NotificationsUpdateThreadStateByTokenResponse.DEFAULT_INSTANCE);
    }
}
