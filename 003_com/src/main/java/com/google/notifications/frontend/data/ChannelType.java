package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumLite;

/**
 * The channel a target receives notifications on. ANDROID_GCM is 3 (the number the target log's
 * builder stores for it); the inbox channel's number is given by no file (4 is a plain choice).
 */
public enum ChannelType implements Internal$EnumLite {
    CHANNEL_TYPE_UNSPECIFIED(0),
    CHANNEL_TYPE_ANDROID_GCM(3),
    CHANNEL_TYPE_INBOX(4),
    UNRECOGNIZED(-1);

    public final int value;

    ChannelType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static ChannelType forNumber(int value) {
        switch (value) {
            case 0:
                return CHANNEL_TYPE_UNSPECIFIED;
            case 3:
                return CHANNEL_TYPE_ANDROID_GCM;
            case 4:
                return CHANNEL_TYPE_INBOX;
            default:
                return null;
        }
    }
}
