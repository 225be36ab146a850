/*
 * Tells the protobuf runtime whether a number is a known ChannelGroupState by checking that
 * forNumber does not return null.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

public final class RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState$ChannelGroupStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState$ChannelGroupStateVerifier();

    private RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState$ChannelGroupStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 0 gives CHANNEL_GROUP_UNKNOWN and so true, while -1 gives null and so
        // false.
        return RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.forNumber(number) != null;
    }
}
