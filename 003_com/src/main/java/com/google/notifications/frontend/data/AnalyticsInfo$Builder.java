/*
 * Builder for AnalyticsInfo. Each getter reads the builder's current message. Each setter copies
 * that message on its first write, stores the value, records presence and returns this for
 * chaining.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnalyticsInfo$Builder extends GeneratedMessageLite$Builder<AnalyticsInfo, AnalyticsInfo$Builder> implements MessageLiteOrBuilder {
    public AnalyticsInfo$Builder() {
        super(AnalyticsInfo.DEFAULT_INSTANCE);
    }

    public final Target getTarget() {
        return this.instance.getTarget();
    }

    /**
     * Rejects null through getClass, which runs after the copy but before the store. Sets presence
     * bit 1; the client description setter uses bit 2 instead.
     */
    public final AnalyticsInfo$Builder setTarget(Target value) {
        copyOnWrite();
        AnalyticsInfo message = this.instance;
        value.getClass();
        message.target_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final String getClientDescription() {
        return this.instance.getClientDescription();
    }

    public final AnalyticsInfo$Builder setClientDescription(String value) {
        copyOnWrite();
        AnalyticsInfo message = this.instance;
        value.getClass();
        message.clientDescription_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final AnalyticsInfo$UserInteractionInfo getUserInteractionInfo() {
        return this.instance.getUserInteractionInfo();
    }

    /** Sets the interaction info, the oneof's case 4; any other channel info is dropped. */
    public final AnalyticsInfo$Builder setUserInteractionInfo(AnalyticsInfo$UserInteractionInfo value) {
        // The oneof is tracked by the case number alone, not by bitField0_.
        // AnalyticsInfo.getUserInteractionInfo returns the default instance whenever the case is
        // anything other than 4.
        copyOnWrite();
        AnalyticsInfo message = this.instance;
        value.getClass();
        message.channelSpecificInfo_ = value;
        message.channelSpecificInfoCase_ = 4;
        return this;
    }
}
