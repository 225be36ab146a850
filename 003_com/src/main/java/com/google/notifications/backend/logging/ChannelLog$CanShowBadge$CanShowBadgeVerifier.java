/*
 * Tells the protobuf runtime whether a number names a CanShowBadge constant, passing only what
 * forNumber maps.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class ChannelLog$CanShowBadge$CanShowBadgeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ChannelLog$CanShowBadge$CanShowBadgeVerifier();

    private ChannelLog$CanShowBadge$CanShowBadgeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 1 passes but 3 and -1 fail, since forNumber returns null for both.
        return ChannelLog$CanShowBadge.forNumber(number) != null;
    }
}
