/*
 * Enum verifier for the affinity type, shared as one instance. A number is in range exactly when
 * the enum's forNumber finds a constant for it.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$Affinity$AffinityType$AffinityTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$Affinity$AffinityType$AffinityTypeVerifier();

    private MergedPerson$Affinity$AffinityType$AffinityTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return MergedPerson.Affinity.AffinityType.forNumber(number) != null;
    }
}
