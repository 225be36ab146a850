package com.google.peoplestack;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of FailureType's values, so every number is taken as one.
 */
public final class LookupResponse$Match$FailureType$FailureTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LookupResponse$Match$FailureType$FailureTypeVerifier();

    private LookupResponse$Match$FailureType$FailureTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
