/*
 * Identifies a collection visual element by its collection id string plus the base VisualElement
 * state.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class CollectionVisualElement extends VisualElement {
    public String collectionId;

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((CollectionVisualElement) object);
    }

    private boolean equals(CollectionVisualElement other) {
        // Only collectionId is added to the base check. hashCode folds in the same id, so elements
        // that compare equal share its contribution to the hash.
        return Objects.deepEquals(collectionId, other.collectionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(collectionId, super.hashCode());
    }

}
