/*
 * Runtime range check for VisualElementEvent's Action numbers: only 0 passes, since forNumber
 * returns null for every other number.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$VisualElementEvent$Action$ActionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$VisualElementEvent$Action$ActionVerifier();

    private Promotion$VisualElementEvent$Action$ActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$VisualElementEvent$Action.forNumber(number) != null;
    }
}
