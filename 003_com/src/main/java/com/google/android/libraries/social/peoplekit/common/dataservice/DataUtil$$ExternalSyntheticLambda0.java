/*
 * Filters CoalescedChannels for Guava: apply returns false for a hidden suggestion and true
 * otherwise, and the private constructor leaves the stateless INSTANCE as the one object passed to
 * filtering calls.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import com.google.common.base.Predicate;

/** Keeps the coalesced channels that are not hidden suggestions. */
public final class DataUtil$$ExternalSyntheticLambda0 implements Predicate {
    public static final DataUtil$$ExternalSyntheticLambda0 INSTANCE = new DataUtil$$ExternalSyntheticLambda0();

    private DataUtil$$ExternalSyntheticLambda0() {
    }

    @Override
    public final boolean apply(Object obj) {
        return !((CoalescedChannels) obj).isHiddenSuggestion();
    }
}
