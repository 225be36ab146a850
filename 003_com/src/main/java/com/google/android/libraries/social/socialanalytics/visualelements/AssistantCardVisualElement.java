/*
 * Identifies an assistant card visual element by its card type and notification id, added to the
 * base VisualElement equality and hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class AssistantCardVisualElement extends VisualElement {
    public String notificationId;
    public int cardType;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((AssistantCardVisualElement) obj);
    }

    private boolean equals(AssistantCardVisualElement other) {
        // The int comparison runs first and the id goes through the Objects helper. hashCode
        // covers the same two fields.
        return cardType == other.cardType
                && Objects.equals(notificationId, other.notificationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(notificationId, cardType, super.hashCode());
    }
}
