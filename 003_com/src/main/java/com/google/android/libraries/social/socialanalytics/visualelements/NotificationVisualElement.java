/*
 * Identifies a notification visual element by three lists, on top of the base VisualElement
 * comparison: local notification types, external ids and coalescing keys.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

import java.util.List;

public final class NotificationVisualElement extends VisualElement {
    public List<Integer> localNotificationTypes;
    public List<String> externalIds;
    public List<String> coalescingKeys;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((NotificationVisualElement) obj);
    }

    private boolean equals(NotificationVisualElement other) {
        // Each list is compared through its own equals. For standard List implementations this
        // means the same elements in the same order, so reordered ids make elements unequal.
        return Objects.equals(coalescingKeys, other.coalescingKeys)
                && Objects.equals(externalIds, other.externalIds)
                && Objects.equals(localNotificationTypes, other.localNotificationTypes);
    }

    @Override
    public int hashCode() {
        // The same three lists feed the hash, so equal elements hash alike.
        return Objects.hash(coalescingKeys, externalIds, localNotificationTypes,
                super.hashCode());
    }
}
