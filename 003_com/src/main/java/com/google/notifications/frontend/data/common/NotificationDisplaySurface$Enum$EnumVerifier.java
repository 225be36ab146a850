/*
 * Lets the protobuf runtime check an int against NotificationDisplaySurface$Enum: isInRange
 * accepts just the numbers that forNumber maps to a constant.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class NotificationDisplaySurface$Enum$EnumVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NotificationDisplaySurface$Enum$EnumVerifier();

    private NotificationDisplaySurface$Enum$EnumVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return NotificationDisplaySurface$Enum.forNumber(i) != null;
    }
}
