/*
 * Verifier for InteractionType numbers: a number is in range only if forNumber returns a constant,
 * so 0 to 6 and 101 to 103 pass.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumVerifier;

public final class UserInteraction$InteractionType$InteractionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new UserInteraction$InteractionType$InteractionTypeVerifier();

    private UserInteraction$InteractionType$InteractionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UserInteraction$InteractionType.forNumber(number) != null;
    }
}
