/*
 * Static helpers for UserInteractionInfo builders: one finishes and casts the message, and two
 * setters each store an enum field shifted down by one and set that field's presence bit.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class AnalyticsInfoKt$UserInteractionInfoKt$Dsl {
    public static final AnalyticsInfo$UserInteractionInfo _build$ar$objectUnboxing$4197419_0(AnalyticsInfo$UserInteractionInfo$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        // getClass() only forces a NullPointerException here if build() returned null.
        build.getClass();
        AnalyticsInfo$UserInteractionInfo _message = (AnalyticsInfo$UserInteractionInfo) build;
        return _message;
    }

    // The unboxed enum value is one above the stored wire number.
    public static final void setActionType$ar$objectUnboxing$ar$edu(int value, AnalyticsInfo$UserInteractionInfo$Builder dsl) {
        dsl.copyOnWrite();
        AnalyticsInfo$UserInteractionInfo userInteractionInfo = dsl.instance;
        AnalyticsInfo$UserInteractionInfo userInteractionInfo2 = AnalyticsInfo$UserInteractionInfo.DEFAULT_INSTANCE;
        // For example, an unboxed value of 3 is stored as 2.
        userInteractionInfo.actionType_ = value - 1;
        userInteractionInfo.bitField0_ |= 1;
    }

    public static final void setEventSource$ar$objectUnboxing$e773e040_0$ar$edu(int value, AnalyticsInfo$UserInteractionInfo$Builder dsl) {
        dsl.copyOnWrite();
        AnalyticsInfo$UserInteractionInfo userInteractionInfo = dsl.instance;
        AnalyticsInfo$UserInteractionInfo userInteractionInfo2 = AnalyticsInfo$UserInteractionInfo.DEFAULT_INSTANCE;
        userInteractionInfo.eventSource_ = value - 1;
        // Bit 4 marks eventSource as present, separate from actionType's bit 1, so setting one
        // leaves the other's flag intact.
        userInteractionInfo.bitField0_ |= 4;
    }
}
