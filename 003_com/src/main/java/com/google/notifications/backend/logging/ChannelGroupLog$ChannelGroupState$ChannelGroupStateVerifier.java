/*
 * Tells the protobuf runtime whether a wire number names a ChannelGroupState, deferring to
 * forNumber, so only 0, 1 and 2 pass.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class ChannelGroupLog$ChannelGroupState$ChannelGroupStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ChannelGroupLog$ChannelGroupState$ChannelGroupStateVerifier();

    private ChannelGroupLog$ChannelGroupState$ChannelGroupStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // UNRECOGNIZED is not accepted here, because forNumber(-1) returns null like any other
        // unknown number.
        return ChannelGroupLog$ChannelGroupState.forNumber(number) != null;
    }
}
