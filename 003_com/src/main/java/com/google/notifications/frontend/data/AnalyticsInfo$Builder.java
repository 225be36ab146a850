package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnalyticsInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AnalyticsInfo$Builder() {
        super(AnalyticsInfo.DEFAULT_INSTANCE);
    }
}
