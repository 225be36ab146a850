/*
 * Guava Converter between the frontend channel group state and the logging ChannelGroupState enum,
 * matched by ordinal in both directions. doForward maps frontend to log, and doBackward maps log
 * to frontend. The unknown constants carry different names on each side, CHANNEL_GROUP_UNKNOWN and
 * CHANNEL_GROUP_STATE_UNKNOWN. They pair up only because both sit at ordinal 0, so renaming is
 * harmless but reordering is not.
 */
package com.google.android.libraries.notifications.platform.internal.util.request.impl;

import com.google.common.base.Converter;
import com.google.notifications.backend.logging.ChannelGroupLog$ChannelGroupState;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState;

class AutoEnumConverter_ChannelGroupStateConverter extends Converter {
    public AutoEnumConverter_ChannelGroupStateConverter() {
    }

    @Override // com.google.common.base.Converter
    protected final Object doBackward(Object obj) {
        ChannelGroupLog$ChannelGroupState channelGroupState = (ChannelGroupLog$ChannelGroupState) obj;
        // Ordinals 0 to 2 are UNKNOWN, ALLOWED and BANNED. A constant at any other ordinal throws
        // IllegalArgumentException.
        switch (channelGroupState.ordinal()) {
            case 0:
                return RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.CHANNEL_GROUP_UNKNOWN;
            case 1:
                return RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.ALLOWED;
            case 2:
                return RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.BANNED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(channelGroupState.toString()));
        }
    }

    @Override // com.google.common.base.Converter
    protected final Object doForward(Object obj) {
        RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState channelGroupState = (RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState) obj;
        // For example, the frontend ALLOWED at ordinal 1 becomes the log's ALLOWED. The frontend
        // CHANNEL_GROUP_UNKNOWN at ordinal 0 becomes CHANNEL_GROUP_STATE_UNKNOWN.
        switch (channelGroupState.ordinal()) {
            case 0:
                return ChannelGroupLog$ChannelGroupState.CHANNEL_GROUP_STATE_UNKNOWN;
            case 1:
                return ChannelGroupLog$ChannelGroupState.ALLOWED;
            case 2:
                return ChannelGroupLog$ChannelGroupState.BANNED;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(channelGroupState.toString()));
        }
    }
}
