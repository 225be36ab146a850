/*
 * Supplies a builder for NotificationsUpdateAndFetchThreadsResponse with no setters of its own; it
 * starts from that message's shared default instance and uses the inherited builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsUpdateAndFetchThreadsResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsUpdateAndFetchThreadsResponse$Builder() {
        super(NotificationsUpdateAndFetchThreadsResponse.DEFAULT_INSTANCE);
    }
}
