/*
 * Field rule that both filters and boosts. It marks a contact method filtered when its value and
 * type appear among the session's selected fields, and boosted when they appear among its boosted
 * fields; then it reorders the wrapper list in place. Only contact methods in the client config's
 * autocompletion categories are checked. Marks go through updateMetadata with a Lambda3 that
 * carries the two flags, and the final sort uses Lambda2.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.collect.Multimap;
import com.google.peoplestack.ContactMethod;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda5 implements PeopleStackSessionContextFieldRule {
    public static final PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda5 INSTANCE = new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda5();

    @Override // com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextFieldRule
    public final void apply$ar$ds$1ba6b38_0(List list, QueryState queryState) {
        // Both lookup multimaps are built once per call, before the loops, not once per contact
        // method.
        Multimap<String, ContactMethodField$ContactMethodType> contactMethodValueToTypesMultimap =
                PeopleStackSessionContextRuleSetEnforcerImpl.getContactMethodValueToTypesMultimap(queryState.sessionContext.selectedFields);
        Multimap<String, ContactMethodField$ContactMethodType> contactMethodValueToTypesMultimap2 =
                PeopleStackSessionContextRuleSetEnforcerImpl.getContactMethodValueToTypesMultimap(queryState.sessionContext.boostedFields);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PeopleStackAutocompletionWrapper wrapper = (PeopleStackAutocompletionWrapper) it.next();
            Iterator<ContactMethod> it2 = wrapper.getContactMethodsInCategories(queryState.clientConfig
                    .autocompletionCategories).listIterator();
            while (it2.hasNext()) {
                ContactMethod contactMethod = it2.next();
                // Each flag needs its feature switch on; when a switch is off, && skips the
                // multimap lookup. For example, a method found only among the selected fields,
                // with filtering enabled, yields isFiltered true and isBoosted false.
                boolean isFiltered = ClientApiFeature.enableLeanAutocompleteFiltering() && PeopleStackSessionContextRuleSetEnforcerImpl.contactMethodIsInMultiMap(contactMethod, contactMethodValueToTypesMultimap);
                boolean isBoosted = ClientApiFeature.enableLeanAutocompleteBoosting() && PeopleStackSessionContextRuleSetEnforcerImpl.contactMethodIsInMultiMap(contactMethod, contactMethodValueToTypesMultimap2);
                // Metadata is updated only when at least one mark applies, so unmatched contact
                // methods get no update.
                if (isFiltered || isBoosted) {
                    wrapper.updateMetadata(contactMethod,
                            new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda3(isFiltered, isBoosted));
                }
            }
        }
        // Sorting runs after all marks are set because the comparator reads boosted state. It runs
        // on every call, whatever the boosting switch is set to.
        Collections.sort(list, new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda2(queryState));
    }

    private PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda5() {
    }
}
