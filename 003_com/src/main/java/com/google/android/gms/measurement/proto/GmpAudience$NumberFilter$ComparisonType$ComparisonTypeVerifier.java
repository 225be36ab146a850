package com.google.android.gms.measurement.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** The program holds none of the number filter comparison type's values, so every number is taken as one. */
public final class GmpAudience$NumberFilter$ComparisonType$ComparisonTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GmpAudience$NumberFilter$ComparisonType$ComparisonTypeVerifier();

    private GmpAudience$NumberFilter$ComparisonType$ComparisonTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
