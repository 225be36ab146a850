/*
 * Identifies a poll visual element by its poll id, compared through the Objects helper and hashed
 * together with the base VisualElement hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class PollVisualElement extends VisualElement {
    public String pollId;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((PollVisualElement) obj);
    }

    private boolean equals(PollVisualElement other) {
        // Only pollId is added to the base comparison, so polls with the same id and base state
        // are equal.
        return Objects.equals(pollId, other.pollId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pollId, super.hashCode());
    }
}
