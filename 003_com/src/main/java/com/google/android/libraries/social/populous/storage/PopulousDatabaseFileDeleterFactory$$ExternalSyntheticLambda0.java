/*
 * Predicate over file names that accepts a name only when it starts with peopleCache, ends in .db
 * and is absent from the captured list.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.Predicate;

import java.util.List;

public final /* synthetic */ class PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0
    implements Predicate {
    public final /* synthetic */ List f$0;

    public /* synthetic */ PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0(
            List list) {
        this.f$0 = list;
    }

    @Override
    public final boolean apply(Object input) {
        String str = (String) input;
        // For example, peopleCache_a.db passes unless f$0 holds it, while peopleCache.db-journal
        // fails the suffix test.
        return str.startsWith("peopleCache")
                && str.endsWith(".db")
                && !f$0.contains(str);
    }
}
