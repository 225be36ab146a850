/*
 * Distinguishes otherwise alike visual elements by their integer position, added to the base
 * VisualElement equality and hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class IndexedVisualElement extends VisualElement {
    public int visualElementIndex;

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((IndexedVisualElement) object);
    }

    private boolean equals(IndexedVisualElement other) {
        // Only the index is added, so two elements at the same position with equal base state are
        // equal.
        return visualElementIndex == other.visualElementIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(visualElementIndex, super.hashCode());
    }

}
