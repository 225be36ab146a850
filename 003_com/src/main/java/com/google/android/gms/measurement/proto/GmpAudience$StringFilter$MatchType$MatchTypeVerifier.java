package com.google.android.gms.measurement.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** The program holds none of the string filter match type's values, so every number is taken as one. */
public final class GmpAudience$StringFilter$MatchType$MatchTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GmpAudience$StringFilter$MatchType$MatchTypeVerifier();

    private GmpAudience$StringFilter$MatchType$MatchTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
