/*
 * Describes an external app share target by package name and sharing service number, both public
 * mutable fields that join the base identity.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;

/**
 * A specialized {@link VisualElement} that is designed for sharing with external apps.
 */
public final class SharingTargetAppVisualElement extends VisualElement {
  public String packageName;
  public int sharingService;

  @Override
  public boolean equals(Object object) {
    if (!super.equals(object)) {
      return false;
    }

    SharingTargetAppVisualElement that = (SharingTargetAppVisualElement) object;
    return Objects.equals(this.packageName, that.packageName)
        && this.sharingService == that.sharingService;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares; changing either while the element sits in a hash
    // set leaves it stored under a stale hash.
    return Objects.hash(packageName, sharingService, super.hashCode());
  }
}
