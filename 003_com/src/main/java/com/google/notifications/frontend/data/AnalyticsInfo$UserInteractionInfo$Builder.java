package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnalyticsInfo$UserInteractionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AnalyticsInfo$UserInteractionInfo$Builder() {
        super(AnalyticsInfo$UserInteractionInfo.DEFAULT_INSTANCE);
    }
}
