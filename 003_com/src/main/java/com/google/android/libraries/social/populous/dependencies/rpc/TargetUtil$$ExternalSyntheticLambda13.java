/*
 * Matches affinities whose type equals the captured affinityType; selectFirstAffinityOfType
 * applies this test first.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.common.base.Predicate;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda13 implements Predicate {
    public final /* synthetic */ int affinityType;

    public TargetUtil$$ExternalSyntheticLambda13(int affinityType) {
        this.affinityType = affinityType;
    }

    @Override
    public final boolean apply(Object input) {
        int expectedType = this.affinityType;
        int type = Affinity$Type.forNumber(((Affinity) input).type_);
        // A type of 0 compares as 1, so with affinityType 1 an affinity of type 0 also matches.
        return (type == 0 ? 1 : type) == expectedType;
    }
}
