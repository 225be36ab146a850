/*
 * Guava predicate that accepts a body content item only when its id is exactly PRIMARY_IMAGE or
 * PRIMARY_VIDEO, shared through one stateless instance.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.common.base.Predicate;

public final class PrimaryContentPredicate implements Predicate {
    public static final PrimaryContentPredicate INSTANCE = new PrimaryContentPredicate();

    private PrimaryContentPredicate() {
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        DotsPostRendering$BodyContent content = (DotsPostRendering$BodyContent) obj;
        // Calling equals on the literals makes a null id return false instead of throwing.
        return "PRIMARY_IMAGE".equals(content.id_) || "PRIMARY_VIDEO".equals(content.id_);
    }
}
