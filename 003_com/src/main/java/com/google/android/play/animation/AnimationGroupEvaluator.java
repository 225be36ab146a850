package com.google.android.play.animation;

import android.view.ViewGroup;

/**
 * An interface for classes that can evaluate if a ViewGroup can be considered a group of animations
 */
public interface AnimationGroupEvaluator {

  /**
   * Returns true if the view should be treated as an animation group.
   */
  boolean isAnimationGroup(ViewGroup view);

}
