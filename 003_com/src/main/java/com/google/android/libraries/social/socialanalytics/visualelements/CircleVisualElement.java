/*
 * Identifies a circle visual element by its array of focus ids, compared element by element rather
 * than by array identity, on top of the base VisualElement comparison.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

import java.util.Arrays;

public final class CircleVisualElement extends VisualElement {
    private String[] focusIds;

    public String[] getFocusIds() {
        return focusIds;
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((CircleVisualElement) object);
    }

    private boolean equals(CircleVisualElement other) {
        return Arrays.equals(focusIds, other.focusIds);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches Arrays.equals: the same ids in the same order give the same
        // hash, and a null array hashes to 0.
        return Objects.hashCode(Arrays.hashCode(focusIds), super.hashCode());
    }

}
