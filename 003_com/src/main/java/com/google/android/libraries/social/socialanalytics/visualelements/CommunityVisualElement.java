/*
 * Identifies a community visual element by the string in obfGaiaId, combined with the base
 * VisualElement equality and hash.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

public final class CommunityVisualElement extends VisualElement {

    private String obfGaiaId;

    public String getObfGaiaId() {
        return obfGaiaId;
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && equals((CommunityVisualElement) object);
    }

    private boolean equals(CommunityVisualElement other) {
        // Only obfGaiaId is added to the base check. hashCode uses the same field, so the two
        // agree.
        return Objects.equals(obfGaiaId, other.obfGaiaId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(obfGaiaId, super.hashCode());
    }
}
