/*
 * Enum verifier the protobuf runtime can use to accept an AffinityType wire number only when
 * forNumber knows it, so -1 and unlisted numbers fail.
 */
package com.google.social.graph.wire.proto.peopleapi.minimal;

import com.google.protobuf.Internal$EnumVerifier;

public final class Affinity$AffinityType$AffinityTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Affinity$AffinityType$AffinityTypeVerifier();

    private Affinity$AffinityType$AffinityTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Affinity$AffinityType.forNumber(number) != null;
    }
}
