/*
 * Identifies an interest category visual element by its interest id, position index and
 * subscription state, on top of the base VisualElement comparison.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class InterestCategoryVisualElement extends VisualElement {

    public String interestId;
    public int index;
    public int subscriptionState;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((InterestCategoryVisualElement) obj);
    }

    private boolean equals(InterestCategoryVisualElement other) {
        // All three fields must match. The cheap int comparisons run before the string check, and
        // hashCode covers the same three fields, so the two stay consistent.
        return index == other.index
                && subscriptionState == other.subscriptionState
                && Objects.equals(interestId, other.interestId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(interestId, subscriptionState, index, super.hashCode());
    }
}
