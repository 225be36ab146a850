/*
 * Identifies interest feedback on an activity by the activity id, interest id and subscription
 * state, added to the base VisualElement equality and hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class InterestFeedbackVisualElement extends VisualElement {

    public String activityId;
    public String interestId;
    public int subscriptionState;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((InterestFeedbackVisualElement) obj);
    }

    private boolean equals(InterestFeedbackVisualElement other) {
        // Both ids go through the Objects helper. A change in subscription state alone is enough
        // to make two elements unequal.
        return Objects.equals(activityId, other.activityId)
                && Objects.equals(interestId, other.interestId)
                && subscriptionState == other.subscriptionState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(activityId, interestId, subscriptionState, super.hashCode());
    }

}
