/*
 * Filter-only field rule. For each wrapper it checks the contact methods in the client config's
 * autocompletion categories. Every one whose value and type appear among the session's selected
 * fields is marked filtered through the shared Lambda1 function. Unlike Lambda5, it checks no
 * feature switch, sets no boost and leaves the list order unchanged.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.collect.Multimap;
import com.google.peoplestack.ContactMethod;

import java.util.Iterator;
import java.util.List;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6 implements PeopleStackSessionContextFieldRule {
    public static final PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6 INSTANCE = new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6();

    @Override // com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextFieldRule
    public final void apply$ar$ds$1ba6b38_0(List list, QueryState queryState) {
        // Built once per call and reused for every contact method of every wrapper.
        Multimap<String, ContactMethodField$ContactMethodType> contactMethodValueToTypesMultimap =
                PeopleStackSessionContextRuleSetEnforcerImpl.getContactMethodValueToTypesMultimap(queryState.sessionContext.selectedFields);
        for (PeopleStackAutocompletionWrapper wrapper : (List<PeopleStackAutocompletionWrapper>) list) {
            Iterator<ContactMethod> it = wrapper.getContactMethodsInCategories(queryState.clientConfig.autocompletionCategories).listIterator();
            while (it.hasNext()) {
                ContactMethod contactMethod = it.next();
                // A method that matches nothing gets no metadata update. An empty list or empty
                // categories mean no updates at all.
                if (PeopleStackSessionContextRuleSetEnforcerImpl.contactMethodIsInMultiMap(contactMethod, contactMethodValueToTypesMultimap)) {
                    wrapper.updateMetadata(contactMethod,
                            PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1.INSTANCE);
                }
            }
        }
    }

    private PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6() {
    }
}
