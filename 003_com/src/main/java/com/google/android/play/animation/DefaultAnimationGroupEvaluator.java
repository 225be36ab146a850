package com.google.android.play.animation;

import android.view.ViewGroup;

/**
 * Default implementation of the AnimationGroupEvaluator interface. Currently just uses
 * isTransitionGroup.
 */
public class DefaultAnimationGroupEvaluator implements AnimationGroupEvaluator {

  /**
   * Groups accepted here are counted as one unit; their children are not walked.
   */
  @Override
  public boolean isAnimationGroup(ViewGroup viewGroup) {
    return PlayAnimationUtil.isTransitionGroup(viewGroup);
  }

}
