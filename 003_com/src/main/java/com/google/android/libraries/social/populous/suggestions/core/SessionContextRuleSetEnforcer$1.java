/*
 * Accepts a non-null result only if it is type 3 with a positive group size, or person-like with
 * at least one field or in-app notification target.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.common.base.Predicate;

final class SessionContextRuleSetEnforcer$1 implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        InternalResult internalResult = (InternalResult) obj;
        if (internalResult == null) {
            return false;
        }
        int i = internalResult.resultType$ar$edu;
        // Type 3 is judged only by group size; for example, a type-3 result with groupSize 0 is
        // rejected even if it has fields.
        if (i != 3) {
            if (!ResultType.isPersonLike$ar$edu(i)) {
                return false;
            }
            if (internalResult.getFields().isEmpty() && internalResult.getInAppNotificationTargets().isEmpty()) {
                return false;
            }
        } else if (internalResult.groupSize <= 0) {
            return false;
        }
        return true;
    }

    public SessionContextRuleSetEnforcer$1() {}
}
