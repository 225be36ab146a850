/*
 * Enum verifier that StateStatus hands to its message info to check the contextType field; a
 * number counts as in range only when InternalExternalContextType maps it to a nonzero code.
 */
package com.google.peoplestack.flexorgs;

import com.google.protobuf.Internal$EnumVerifier;

final class InternalExternalContextType$InternalExternalContextTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE;

    static {
        InternalExternalContextType$InternalExternalContextTypeVerifier contextTypeVerifier = new InternalExternalContextType$InternalExternalContextTypeVerifier();
        INSTANCE = contextTypeVerifier;
    }

    private InternalExternalContextType$InternalExternalContextTypeVerifier() {
    }

    @Override  // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int value) {
        // Unknown numbers map to 0, so 0 and 1 pass, while any other value, such as 5, fails.
        return InternalExternalContextType.forNumber$ar$edu$52c56ef5_0(value) != 0;
    }
}
