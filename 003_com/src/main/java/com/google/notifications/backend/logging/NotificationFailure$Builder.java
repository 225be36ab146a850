/*
 * Builder for NotificationFailure; its constructor passes the shared DEFAULT_INSTANCE up, so
 * building before any change gives default values.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationFailure$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationFailure$Builder() {
        super(NotificationFailure.DEFAULT_INSTANCE);
    }
}
