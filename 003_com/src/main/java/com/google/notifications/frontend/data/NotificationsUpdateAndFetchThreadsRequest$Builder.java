/*
 * Supplies a builder for NotificationsUpdateAndFetchThreadsRequest with no setters of its own; it
 * starts from that message's shared default instance and uses the inherited builder methods.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsUpdateAndFetchThreadsRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsUpdateAndFetchThreadsRequest$Builder() {
        super(NotificationsUpdateAndFetchThreadsRequest.DEFAULT_INSTANCE);
    }
}
