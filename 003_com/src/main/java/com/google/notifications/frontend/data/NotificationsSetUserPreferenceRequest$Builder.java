package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationsSetUserPreferenceRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NotificationsSetUserPreferenceRequest$Builder() {
        super(NotificationsSetUserPreferenceRequest.DEFAULT_INSTANCE);
    }
}
