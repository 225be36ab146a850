/*
 * Builder for NotificationsBatchUpdateThreadStateResponse; it starts from the response's shared
 * default instance and declares no setters of its own.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsBatchUpdateThreadStateResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsBatchUpdateThreadStateResponse$Builder() {
        super(NotificationsBatchUpdateThreadStateResponse.DEFAULT_INSTANCE);
    }
}
