/*
 * Identifies a celebrity category visual element by its category id together with its position
 * index, on top of the base VisualElement comparison.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class CelebrityCategoryVisualElement extends VisualElement {
    public int categoryId;
    public int visualElementIndex;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((CelebrityCategoryVisualElement) obj);
    }

    private boolean equals(CelebrityCategoryVisualElement other) {
        return categoryId == other.categoryId
                && visualElementIndex == other.visualElementIndex;
    }

    @Override
    public int hashCode() {
        // The hash takes the same two ints that equals compares, plus the base hash. Equal
        // elements therefore hash alike, even though the argument order differs from equals.
        return Objects.hash(visualElementIndex, categoryId, super.hashCode());
    }
}
