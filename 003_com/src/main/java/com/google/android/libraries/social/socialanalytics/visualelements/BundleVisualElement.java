/*
 * Keys a bundle visual element on its bundle id, which is compared through the Objects helper and
 * folded into the base VisualElement hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class BundleVisualElement extends VisualElement {
    private String bundleId;

    public String getBundleId() {
        return bundleId;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && equals((BundleVisualElement) obj);
    }

    /**
     * This overload runs only after super.equals returns true, because && short-circuits, so the
     * cast is reached only on that path.
     */
    private boolean equals(BundleVisualElement other) {
        return Objects.equals(bundleId, other.bundleId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bundleId, super.hashCode());
    }
}
