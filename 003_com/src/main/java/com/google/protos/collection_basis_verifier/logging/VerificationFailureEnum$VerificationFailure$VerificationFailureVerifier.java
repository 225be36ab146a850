package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of VerificationFailure's values, so every number is taken as one.
 */
public final class VerificationFailureEnum$VerificationFailure$VerificationFailureVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new VerificationFailureEnum$VerificationFailure$VerificationFailureVerifier();

    private VerificationFailureEnum$VerificationFailure$VerificationFailureVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
