/*
 * Predicate that matches a contact method field whose key equals the subject field's key. Each
 * tested object must be a ContactMethodField, or the cast throws.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Predicate;

final class SessionContextRules$2$1 implements Predicate {
    private final FieldWithKey subject;

    SessionContextRules$2$1(FieldWithKey fieldWithKey) {
        this.subject = fieldWithKey;
    }

    public final boolean apply(Object obj) {
        return ((ContactMethodField) obj).getKey().equals(this.subject.getKey());
    }
}
