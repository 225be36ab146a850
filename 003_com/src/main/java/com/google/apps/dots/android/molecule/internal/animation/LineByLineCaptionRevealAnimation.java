package com.google.apps.dots.android.molecule.internal.animation;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.apps.dots.android.modules.widgets.text.AnimatedTextView;

/**
 * Class which reveals a TextView caption line-by-line with a single-line background span fade-in
 * effect.
 */
public final class LineByLineCaptionRevealAnimation {
  /**
   * One instance is shared by every reveal.
   */
  public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

  public final AnimatedTextView textView;

  /**
   * Boxed, so it stays null until assigned.
   */
  public Integer minVisibleDuration;

  public LineByLineCaptionRevealAnimation(AnimatedTextView textView) {
    this.textView = textView;
  }
}
