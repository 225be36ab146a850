/*
 * Extends the base visual element with one string identifier that joins the base identity in both
 * equals and hashCode.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

/**
 * A specialized {@link VisualElement} that is designed for profile.
 */
public final class ProfileVisualElement extends VisualElement {
  private String obfGaiaId;

  public String getObfGaiaId() {
    return obfGaiaId;
  }

  @Override
  public boolean equals(Object object) {
    if (!super.equals(object)) {
      return false;
    }
    ProfileVisualElement that = (ProfileVisualElement) object;
    return Objects.equals(this.obfGaiaId, that.obfGaiaId);
  }

  @Override
  public int hashCode() {
    // Combines the identifier's hash with the base hash, matching the fields equals compares.
    return Objects.hashCode(obfGaiaId, super.hashCode());
  }
}
