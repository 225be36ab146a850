/*
 * A shared, stateless Guava Function that reads a contact method field's People API affinity value
 * from its metadata; ContactMethodField's static block passes INSTANCE to Ordering.onResultOf.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Function;

/** Extracts the People API affinity value of a contact method field. */
public final class ContactMethodField$$ExternalSyntheticLambda0 implements Function {
    public static final ContactMethodField$$ExternalSyntheticLambda0 INSTANCE = new ContactMethodField$$ExternalSyntheticLambda0();

    private ContactMethodField$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object apply(Object obj) {
        ContactMethodField field = (ContactMethodField) obj;
        return field.getMetadata().peopleApiAffinity.getValue();
    }
}
