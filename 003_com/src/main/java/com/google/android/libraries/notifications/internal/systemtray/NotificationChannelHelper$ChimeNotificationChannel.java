/*
 * Describes a notification channel through four abstract getters and turns it into a ChannelLog
 * message. toChannelLog reads each getter once, except getGroup, which it reads twice, and writes
 * the matching field into a builder.
 */
package com.google.android.libraries.notifications.internal.systemtray;

import android.text.TextUtils;

import com.google.notifications.backend.logging.ChannelLog;
import com.google.notifications.backend.logging.ChannelLog$Builder;
import com.google.notifications.backend.logging.ChannelLog$CanShowBadge;
import com.google.notifications.backend.logging.ChannelLog$Importance;

public abstract class NotificationChannelHelper$ChimeNotificationChannel {
    public abstract boolean getCanShowBadge();

    public abstract String getGroup();

    public abstract String getId();

    public abstract int getImportance$ar$edu();

    public final ChannelLog toChannelLog() {
        ChannelLog$Builder createBuilder = (ChannelLog$Builder) ChannelLog.DEFAULT_INSTANCE.createBuilder();
        String id = getId();
        // copyOnWrite comes before every direct write to the builder's instance so the writes do
        // not reach an already built message; each later write repeats it.
        createBuilder.copyOnWrite();
        ChannelLog channelLog = (ChannelLog) createBuilder.instance;
        // Each bit in bitField0_ marks a field as present: 1 for channelId, 2 for groupId, 4 for
        // importance and 8 for canShowBadge.
        channelLog.bitField0_ |= 1;
        channelLog.channelId_ = id;
        ChannelLog$Importance channelLog$Importance = ChannelLog$Importance.IMPORTANCE_UNSPECIFIED;
        // The value is shifted down by one, so 1 maps to UNSPECIFIED, 2 to DEFAULT, 3 to HIGH, 4
        // to LOW, 5 to MIN, 6 to MAX and 7 to NONE. For example, 3 reaches case 2 and gives HIGH.
        // Any other value matches no case and keeps UNSPECIFIED.
        switch (getImportance$ar$edu() - 1) {
            case 0:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_UNSPECIFIED;
                break;
            case 1:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_DEFAULT;
                break;
            case 2:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_HIGH;
                break;
            case 3:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_LOW;
                break;
            case 4:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_MIN;
                break;
            case 5:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_MAX;
                break;
            case 6:
                channelLog$Importance = ChannelLog$Importance.IMPORTANCE_NONE;
                break;
        }
        createBuilder.copyOnWrite();
        ChannelLog channelLog2 = (ChannelLog) createBuilder.instance;
        channelLog2.importance_ = channelLog$Importance.value;
        channelLog2.bitField0_ |= 4;
        ChannelLog$CanShowBadge channelLog$CanShowBadge = getCanShowBadge() ? ChannelLog$CanShowBadge.TRUE : ChannelLog$CanShowBadge.FALSE;
        createBuilder.copyOnWrite();
        ChannelLog channelLog3 = (ChannelLog) createBuilder.instance;
        channelLog3.canShowBadge_ = channelLog$CanShowBadge.value;
        channelLog3.bitField0_ |= 8;
        // A null or empty group leaves bit 2 unset, so groupId stays absent rather than being
        // stored as an empty string.
        if (!TextUtils.isEmpty(getGroup())) {
            String group = getGroup();
            createBuilder.copyOnWrite();
            ChannelLog channelLog4 = (ChannelLog) createBuilder.instance;
            channelLog4.bitField0_ |= 2;
            channelLog4.groupId_ = group;
        }
        return (ChannelLog) createBuilder.build();
    }
}
