/*
 * Holds the two cutoff fractions that isCutOff uses for one item in place of its defaults.
 */
package com.google.apps.dots.android.molecule.widget.video;

public final class AutoplayPlaybackManager$CustomBoundsProvider {

  public final float upperBoundCutoffPct;
  public final float lowerBoundCutoffPct;

  public AutoplayPlaybackManager$CustomBoundsProvider(float upperBound, float lowerBound) {
    upperBoundCutoffPct = upperBound;
    lowerBoundCutoffPct = lowerBound;
  }
}
