/*
 * Identifies a dated visual element by its timestamp and an optional boxed index, on top of the
 * base VisualElement comparison.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class DatedObjectVisualElement extends VisualElement {
    public long timestamp;
    public Integer index;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((DatedObjectVisualElement) obj);
    }

    private boolean equals(DatedObjectVisualElement other) {
        // The timestamp is compared as a primitive long. The index is a boxed Integer, so it goes
        // through the Objects helper rather than ==.
        return timestamp == other.timestamp
                && Objects.equals(index, other.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, timestamp, super.hashCode());
    }
}
