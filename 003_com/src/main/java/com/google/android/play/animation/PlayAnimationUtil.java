package com.google.android.play.animation;

import android.view.ViewGroup;

/** Animation helpers of the Play widgets. */
public final class PlayAnimationUtil {
  private PlayAnimationUtil() {}

  /** True when the group animates as one unit in activity transitions. */
  public static boolean isTransitionGroup(ViewGroup viewGroup) {
    return viewGroup.isTransitionGroup();
  }
}
