/*
 * Stateless Function that takes a MutablePeopleStackMetadataImpl, marks it filtered through
 * PeopleStackSessionContextRuleSetEnforcerImpl.markFiltered$ar$class_merging$ar$ds and returns
 * that same object, so the change is made in place. The private constructor leaves INSTANCE as its
 * only object, and the filtering rules in Lambda6 and Lambda7 share it when they call
 * updateMetadata.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.common.base.Function;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1 implements Function {
    public static final PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1 INSTANCE = new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1();

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        MutablePeopleStackMetadataImpl mutablePeopleStackMetadata = (MutablePeopleStackMetadataImpl) obj;
        PeopleStackSessionContextRuleSetEnforcerImpl.markFiltered$ar$class_merging$ar$ds(mutablePeopleStackMetadata);
        return mutablePeopleStackMetadata;
    }

    private PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1() {
    }
}
