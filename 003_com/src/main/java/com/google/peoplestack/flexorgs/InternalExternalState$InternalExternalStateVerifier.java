/*
 * Enum verifier for the state field of StateStatus, obtained through
 * InternalExternalState.internalGetVerifier; a number is in range exactly when forNumber finds a
 * constant, so 0 through 3 pass and other numbers fail.
 */
package com.google.peoplestack.flexorgs;

import com.google.protobuf.Internal$EnumVerifier;

final class InternalExternalState$InternalExternalStateVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE;

    static {
        InternalExternalState$InternalExternalStateVerifier stateVerifier = new InternalExternalState$InternalExternalStateVerifier();
        INSTANCE = stateVerifier;
    }

    private InternalExternalState$InternalExternalStateVerifier() {
    }

    @Override  // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int value) {
        return InternalExternalState.forNumber(value) != null;
    }
}
