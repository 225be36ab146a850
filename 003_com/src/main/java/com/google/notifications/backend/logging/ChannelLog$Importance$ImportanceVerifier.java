/*
 * Tells the protobuf runtime whether a number names a ChannelLog$Importance constant by asking
 * forNumber; numbers 0 to 6 pass.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class ChannelLog$Importance$ImportanceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ChannelLog$Importance$ImportanceVerifier();

    private ChannelLog$Importance$ImportanceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, 6 passes as IMPORTANCE_MIN, while 7 and -1 give null and fail.
        return ChannelLog$Importance.forNumber(number) != null;
    }
}
