/*
 * Builds a NotificationsFetchLatestThreadsResponse, starting from DEFAULT_INSTANCE; its one getter
 * casts the builder's working instance and returns that message's paging version.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsFetchLatestThreadsResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsFetchLatestThreadsResponse$Builder() {
        super(NotificationsFetchLatestThreadsResponse.DEFAULT_INSTANCE);
    }

    public final long getPagingVersion() {
        return ((NotificationsFetchLatestThreadsResponse) this.instance).getPagingVersion();
    }
}
