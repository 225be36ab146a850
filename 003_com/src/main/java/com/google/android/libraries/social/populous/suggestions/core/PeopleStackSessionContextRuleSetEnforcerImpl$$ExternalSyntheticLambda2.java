/*
 * Comparator that Lambda5 uses to sort autocompletion wrappers. It asks hasBoostedContactMethod
 * about each side, using the QueryState captured when the comparator was built.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.suggestions.QueryState;

import java.util.Comparator;

/** Orders wrappers that have a boosted contact method before those that have none. */
public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda2 implements Comparator {
    public final QueryState f$0;

    public PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda2(QueryState queryState) {
        this.f$0 = queryState;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        QueryState queryState = this.f$0;
        boolean firstIsBoosted = PeopleStackSessionContextRuleSetEnforcerImpl.hasBoostedContactMethod(
                (PeopleStackAutocompletionWrapper) obj, queryState);
        boolean secondIsBoosted = PeopleStackSessionContextRuleSetEnforcerImpl.hasBoostedContactMethod(
                (PeopleStackAutocompletionWrapper) obj2, queryState);
        if (firstIsBoosted && !secondIsBoosted) {
            return -1;
        }
        if (!firstIsBoosted && secondIsBoosted) {
            return 1;
        }
        // Wrappers are equal when both or neither are boosted. Collections.sort is stable, so such
        // wrappers keep their earlier relative order; for example, [A unboosted, B boosted, C
        // unboosted] sorts to [B, A, C].
        return 0;
    }
}
