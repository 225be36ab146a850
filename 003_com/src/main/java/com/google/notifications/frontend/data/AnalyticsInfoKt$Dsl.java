/*
 * Static helpers for AnalyticsInfo builders: one finishes a builder into a message, and the other
 * stores a UserInteractionInfo as the message's one-of channel-specific value.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class AnalyticsInfoKt$Dsl {
    public static final AnalyticsInfo _build$ar$objectUnboxing$1480e585_0(AnalyticsInfo$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        AnalyticsInfo _message = (AnalyticsInfo) build;
        return _message;
    }

    public static final void setUserInteractionInfo$ar$objectUnboxing(AnalyticsInfo$UserInteractionInfo userInteractionInfo_, AnalyticsInfo$Builder dsl) {
        // This must come first so the write lands on the builder's own copy of the message rather
        // than on one already built or shared.
        dsl.copyOnWrite();
        AnalyticsInfo analyticsInfo = dsl.instance;
        AnalyticsInfo analyticsInfo2 = AnalyticsInfo.DEFAULT_INSTANCE;
        analyticsInfo.channelSpecificInfo_ = userInteractionInfo_;
        analyticsInfo.channelSpecificInfoCase_ = 4;
    }
}
