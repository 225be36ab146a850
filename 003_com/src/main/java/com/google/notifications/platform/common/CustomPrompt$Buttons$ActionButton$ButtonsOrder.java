/*
 * Names the orders an action button's buttons can take, each tied to its protobuf wire number,
 * with UNRECOGNIZED for any other number. forNumber does the lookup and internalGetVerifier
 * exposes a verifier that relies on it.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum CustomPrompt$Buttons$ActionButton$ButtonsOrder implements Internal$EnumLite {
    BUTTONS_ORDER_UNSPECIFIED(0),
    ACTION_BUTTON_PRIMARY(1),
    UNRECOGNIZED(-1);

    public final int value;

    CustomPrompt$Buttons$ActionButton$ButtonsOrder(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is not a real wire number, so only the other constants
        // report theirs.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static CustomPrompt$Buttons$ActionButton$ButtonsOrder forNumber(int value) {
        // A switch on the number rather than on declaration order, so adding a constant needs a
        // matching case here.
        switch (value) {
            case 0:
                return BUTTONS_ORDER_UNSPECIFIED;
            case 1:
                return ACTION_BUTTON_PRIMARY;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return CustomPrompt$Buttons$ActionButton$ButtonsOrder$ButtonsOrderVerifier.INSTANCE;
    }
}
