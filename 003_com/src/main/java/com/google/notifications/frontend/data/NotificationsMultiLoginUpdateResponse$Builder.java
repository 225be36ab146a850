package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsMultiLoginUpdateResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsMultiLoginUpdateResponse$Builder() {
        super(NotificationsMultiLoginUpdateResponse.DEFAULT_INSTANCE);
    }
}
