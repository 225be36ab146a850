package com.google.notifications.backend.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of ChannelType's values, so every number is taken as one.
 */
public final class ChannelType$ChannelTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ChannelType$ChannelTypeVerifier();

    private ChannelType$ChannelTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
