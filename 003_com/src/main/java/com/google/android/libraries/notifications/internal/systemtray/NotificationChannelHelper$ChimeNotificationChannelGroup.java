/*
 * Abstract value type for a notification channel group, with concrete fields supplied by a
 * subclass. toChannelGroupLog turns the id and blocked flag into a ChannelGroupLog protobuf.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import com.google.notifications.backend.logging.ChannelGroupLog;
import com.google.notifications.backend.logging.ChannelGroupLog$Builder;

public abstract class NotificationChannelHelper$ChimeNotificationChannelGroup {
    public abstract String getId();

    public abstract boolean isBlocked();

    public final ChannelGroupLog toChannelGroupLog() {
        ChannelGroupLog$Builder builder = (ChannelGroupLog$Builder) ChannelGroupLog.DEFAULT_INSTANCE.createBuilder();
        String id = getId();
        // The builder may share its instance with an immutable message, so it is copied before any
        // field is written.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        ChannelGroupLog channelGroupLog = (ChannelGroupLog) builder.instance;
        // Bit 1 marks groupId as set; bit 2 does the same for the state below.
        channelGroupLog.bitField0_ |= 1;
        channelGroupLog.groupId_ = id;
        // State is 2 when the group is not blocked and 3 when it is blocked.
        int state = 2;
        if (isBlocked()) {
            state = 3;
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        ChannelGroupLog stateLog = (ChannelGroupLog) builder.instance;
        // The stored value is state minus one, so 1 for not blocked and 2 for blocked.
        stateLog.channelGroupState_ = state - 1;
        stateLog.bitField0_ |= 2;
        return (ChannelGroupLog) builder.build();
    }
}
