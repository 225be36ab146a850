/*
 * Holds the in-feed flag, which is false until its setter is called; each build passes it to a new
 * OnbackEligibility.
 */
package com.google.apps.dots.android.modules.onback;

/** Builds an {@link OnbackEligibility}. */
public final class OnbackEligibility$Builder {
  private boolean inFeedSection;

  public final void setInFeedSection$ar$ds() {
    this.inFeedSection = true;
  }

  public final OnbackEligibility build() {
    return new OnbackEligibility(inFeedSection);
  }
}
