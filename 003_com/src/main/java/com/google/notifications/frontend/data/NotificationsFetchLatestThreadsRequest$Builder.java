package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsFetchLatestThreadsRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsFetchLatestThreadsRequest$Builder() {
        super(NotificationsFetchLatestThreadsRequest.DEFAULT_INSTANCE);
    }
}
