package com.google.android.play.animation;

import android.view.View;
import android.view.ViewGroup;

/** The cards "shuffle" into place: each child rises and fades in a little after the one before it. */
public final class ShuffleAnimation {
  private static final long DURATION_MS = 300L;
  private static final long STAGGER_MS = 50L;

  private ShuffleAnimation() {}

  /** Shuffles the container's children in; without animation they are simply shown in place. */
  public static void shuffle(ViewGroup container, boolean animate) {
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      child.animate().cancel();
      if (!animate) {
        child.setTranslationY(0);
        child.setAlpha(1);
        continue;
      }
      child.setTranslationY(child.getHeight() / 2f);
      child.setAlpha(0);
      child.animate()
          .translationY(0)
          .alpha(1)
          .setStartDelay(i * STAGGER_MS)
          .setDuration(DURATION_MS)
          .setInterpolator(PlayInterpolators.fastOutSlowIn(container.getContext()))
          .start();
    }
  }
}
