/*
 * Field rule that does nothing: apply$ar$ds$1ba6b38_0 leaves the wrapper list and the QueryState
 * untouched. The private constructor leaves INSTANCE as the only object, so a single shared no-op
 * rule serves every caller.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.suggestions.QueryState;

import java.util.List;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4 implements PeopleStackSessionContextFieldRule {
    public static final PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4 INSTANCE = new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4();

    private PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4() {
    }

    @Override // com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextFieldRule
    public final void apply$ar$ds$1ba6b38_0(List list, QueryState queryState) {
    }
}
