/*
 * Builder for AnalyticsInfo$UserInteractionInfo. Its setters copy the message on first write,
 * store the value and set one presence bit each (action type 1, action id 2, event source 4), then
 * return this for chaining.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnalyticsInfo$UserInteractionInfo$Builder extends GeneratedMessageLite$Builder<AnalyticsInfo$UserInteractionInfo, AnalyticsInfo$UserInteractionInfo$Builder> implements MessageLiteOrBuilder {
    public AnalyticsInfo$UserInteractionInfo$Builder() {
        super(AnalyticsInfo$UserInteractionInfo.DEFAULT_INSTANCE);
    }

    public final int getActionTypeValue() {
        return this.instance.getActionTypeValue();
    }

    /**
     * Takes the raw number with no range check, so a number the enum does not name is still
     * stored.
     */
    public final AnalyticsInfo$UserInteractionInfo$Builder setActionTypeValue(int value) {
        copyOnWrite();
        AnalyticsInfo$UserInteractionInfo message = this.instance;
        message.actionType_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final int getEventSourceValue() {
        return this.instance.getEventSourceValue();
    }

    public final AnalyticsInfo$UserInteractionInfo$Builder setEventSourceValue(int value) {
        copyOnWrite();
        AnalyticsInfo$UserInteractionInfo message = this.instance;
        message.eventSource_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final String getActionId() {
        return this.instance.getActionId();
    }

    public final AnalyticsInfo$UserInteractionInfo$Builder setActionId(String value) {
        copyOnWrite();
        AnalyticsInfo$UserInteractionInfo message = this.instance;
        // A null id throws a NullPointerException here, after copyOnWrite has run but before any
        // field changes.
        value.getClass();
        message.actionId_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
