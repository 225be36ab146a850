/*
 * Holds the shared settings for revealing caption lines: the animated text view, an easing curve,
 * an overlap fraction and an optional minimum visible duration.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

import com.google.apps.dots.android.modules.widgets.text.AnimatedTextView;

/**
 * Animates in lines in a text caption in a synchronized manner.
 */
public final class CaptionRevealAnimation {
  /**
   * Cubic Bezier easing with control points (.25, .25) and (.5, 1).
   */
  public static final Interpolator INTERPOLATOR =
      PathInterpolatorCompat.create(.25f, .25f, .5f, 1f);
  public final float overlapPct = .505f;
  public final AnimatedTextView textView;
  public Integer minVisibleDuration;

  public CaptionRevealAnimation(AnimatedTextView textView) {
    this.textView = textView;
  }
}
