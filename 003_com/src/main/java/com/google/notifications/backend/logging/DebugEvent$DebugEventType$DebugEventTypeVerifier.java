/*
 * Range check for DebugEvent's debugEventType_ field, which DebugEvent's message info pairs with
 * this verifier.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

final class DebugEvent$DebugEventType$DebugEventTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new DebugEvent$DebugEventType$DebugEventTypeVerifier();

    private DebugEvent$DebugEventType$DebugEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Only 0, 1 and 2 pass; any other number read for that field fails the check.
        return i == 0 || i == 1 || i == 2;
    }
}
