package com.google.android.gms.measurement.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** The program holds none of the RuntimeEntity type's values, so every number is taken as one. */
public final class GmpRuntime$RuntimeEntity$Type$TypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GmpRuntime$RuntimeEntity$Type$TypeVerifier();

    private GmpRuntime$RuntimeEntity$Type$TypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
