/*
 * Identifies a space element by an array of space ids, compared by contents rather than by array
 * reference.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

import java.util.Arrays;

/**
 * A specialized {@link VisualElement} that is designed for space.
 */
public final class SpaceVisualElement extends VisualElement {
  public String[] spaceIds;

  @Override
  public boolean equals(Object object) {
    if (!super.equals(object)) {
      return false;
    }
    SpaceVisualElement that = (SpaceVisualElement) object;
    // Two null arrays compare equal, and order matters: the same ids in another order make the
    // elements unequal.
    return Arrays.equals(this.spaceIds, that.spaceIds);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(Arrays.hashCode(spaceIds), super.hashCode());
  }
}
