/*
 * Sets a view's alpha from a slide offset: opaque above the fade-in threshold, transparent below
 * the fade-out threshold, and linear in between.
 */
package com.google.apps.dots.android.modules.util;

import android.view.View;

public final class DialogUtil {
  /**
   * With in 0.8, out 0.2 and offset 0.5, alpha is 1 - 0.3/0.6 = 0.5. An offset exactly equal to
   * either threshold matches no branch, so alpha stays unchanged.
   */
  public static void fadeViewLinearlyWithSlideOffset(View view, float slideOffset, float fadeInAnimationThreshold, float fadeOutAnimationThreshold) {
            if (slideOffset > fadeInAnimationThreshold && view.getAlpha() < 1) {
                view.setAlpha(1f);
            } else if (slideOffset < fadeOutAnimationThreshold && view.getAlpha() > 0) {
                view.setAlpha(0f);
            } else if (slideOffset < fadeInAnimationThreshold && slideOffset > fadeOutAnimationThreshold) {
                // Fade transition in linear scale.
                view.setAlpha(1 - (fadeInAnimationThreshold - slideOffset) / (fadeInAnimationThreshold - fadeOutAnimationThreshold));
            }
        }
}
