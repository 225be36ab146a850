/*
 * Tells protobuf lite whether an integer is a known CovidRegion$Type enum number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class CovidRegion$Type$TypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new CovidRegion$Type$TypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        // In range exactly when forNumber maps i to a constant rather than null.
        return CovidRegion$Type.forNumber(i) != null;
    }

    private CovidRegion$Type$TypeVerifier() {
    }

}
