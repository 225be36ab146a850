/*
 * Enum verifier that accepts an App wire number only when InAppNotificationTarget$App.forNumber
 * returns a constant, so -1 and numbers between the listed ones fail.
 */
package com.google.social.graph.wire.proto.peopleapi.minimal;

import com.google.protobuf.Internal$EnumVerifier;

public final class InAppNotificationTarget$App$AppVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new InAppNotificationTarget$App$AppVerifier();

    private InAppNotificationTarget$App$AppVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return InAppNotificationTarget$App.forNumber(number) != null;
    }
}
