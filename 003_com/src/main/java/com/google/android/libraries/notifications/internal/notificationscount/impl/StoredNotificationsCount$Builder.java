package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StoredNotificationsCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public StoredNotificationsCount$Builder() {
        super(StoredNotificationsCount.DEFAULT_INSTANCE);
    }
}
