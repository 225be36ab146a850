/*
 * Enum verifier the protobuf runtime can ask whether a parsed number names a known
 * ConnectivityState. isInRange is true exactly where forNumber returns non-null, so 0, 1 and 2
 * pass and 3 fails.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class Triggering$TriggeringConditions$ConnectivityState$ConnectivityStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Triggering$TriggeringConditions$ConnectivityState$ConnectivityStateVerifier();

    private Triggering$TriggeringConditions$ConnectivityState$ConnectivityStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Triggering$TriggeringConditions$ConnectivityState.forNumber(number) != null;
    }
}
