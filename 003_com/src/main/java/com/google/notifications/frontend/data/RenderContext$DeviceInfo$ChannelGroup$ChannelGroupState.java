/*
 * Lists the ChannelGroupState wire numbers 0 to 2, plus UNRECOGNIZED. getNumber and forNumber
 * convert between members and numbers, and each undoes the other for every member except
 * UNRECOGNIZED.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumLite;

public enum RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState implements Internal$EnumLite {
    CHANNEL_GROUP_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2),
    UNRECOGNIZED(-1);

    public final int value;

    RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState forNumber(int value) {
        switch (value) {
            case 0:
                return CHANNEL_GROUP_UNKNOWN;
            case 1:
                return ALLOWED;
            case 2:
                return BANNED;
            default:
                return null;
        }
    }
}
