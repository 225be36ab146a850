/*
 * Function that Lambda5 builds for each contact method it marks. It applies the captured filtered
 * and boosted flags to a MutablePeopleStackMetadataImpl and returns the same object.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.common.base.Function;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda3 implements Function {
    public final boolean f$0;
    public final boolean f$1;

    public PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda3(boolean filtered, boolean boosted) {
        this.f$0 = filtered;
        this.f$1 = boosted;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        boolean filtered = this.f$0;
        boolean boosted = this.f$1;
        MutablePeopleStackMetadataImpl mutablePeopleStackMetadata = (MutablePeopleStackMetadataImpl) obj;
        // The two flags act independently. With both true the metadata is marked filtered and also
        // set boosted; with both false it is returned untouched.
        if (filtered) {
            PeopleStackSessionContextRuleSetEnforcerImpl.markFiltered$ar$class_merging$ar$ds(mutablePeopleStackMetadata);
        }
        if (boosted) {
            mutablePeopleStackMetadata.getOrCreateContactMethodMetadata$ar$class_merging().isBoosted = true;
        }
        return mutablePeopleStackMetadata;
    }
}
