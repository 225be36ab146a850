package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

/** The pulses of the education's ring. */
public final class HighlightCircleDrawableHelper {
  private HighlightCircleDrawableHelper() {}

  /** One pulse: the named size of the drawable grows from 0 to the given size (then fades). */
  public static AnimatorSet getPulseAnimation(
      HighlightCircleDrawable drawable, String propertyName, int maxSize) {
    drawable.setMaxPulseSize(maxSize);
    ObjectAnimator grow = ObjectAnimator.ofFloat(drawable, propertyName, 0, maxSize);
    grow.setDuration(1000);
    grow.setInterpolator(new DecelerateInterpolator());
    AnimatorSet pulse = new AnimatorSet();
    pulse.play(grow);
    return pulse;
  }
}
