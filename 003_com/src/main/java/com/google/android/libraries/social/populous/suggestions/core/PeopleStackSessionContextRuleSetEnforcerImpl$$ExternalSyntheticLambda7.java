/*
 * Field rule that marks contact methods filtered by their source ids rather than by session
 * fields. For each wrapper it walks the contact methods in the client config's autocompletion
 * categories. When none of a method's source ids passes the check below, it applies the shared
 * Lambda1 function through updateMetadata. The session's selected and boosted fields are not
 * consulted.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.SourceId;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Iterator;
import java.util.List;

public final class PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda7 implements PeopleStackSessionContextFieldRule {
    public static final PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda7 INSTANCE = new PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda7();

    @Override // com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextFieldRule
    public final void apply$ar$ds$1ba6b38_0(List list, QueryState queryState) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PeopleStackAutocompletionWrapper wrapper = (PeopleStackAutocompletionWrapper) it.next();
            Iterator<ContactMethod> it2 = wrapper.getContactMethodsInCategories(queryState.clientConfig.autocompletionCategories).listIterator();
            while (it2.hasNext()) {
                ContactMethod next = it2.next();
                // Contact methods without a non-empty source id of case 1 get filtered.
                boolean shouldFilter = true;
                // The loop stops at the first qualifying source id. A method with no source ids at
                // all keeps shouldFilter true and is filtered.
                for (SourceId sourceId : (Internal$ProtobufList<SourceId>) next.sourceIds_) {
                    // Both conditions must hold. A source id of case 1 with an empty id, or a
                    // non-empty id of another case, does not keep the method.
                    if (sourceId.idCase_ == 1 && !((String) sourceId.id_).isEmpty()) {
                        shouldFilter = false;
                        break;
                    }
                }
                if (shouldFilter) {
                    wrapper.updateMetadata(next,
                            PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1.INSTANCE);
                }
            }
        }
    }

    private PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda7() {
    }
}
