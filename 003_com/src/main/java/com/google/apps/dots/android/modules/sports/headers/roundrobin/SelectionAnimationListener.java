/*
 * Feeds each frame of the selection animation into the graph: the animated Float becomes
 * selectionAnimationPercentage, and invalidate triggers an onDraw that masks the coloured lines to
 * that progress.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import android.animation.ValueAnimator;

public final class SelectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {

  public final ValueAnimator animator;
  public final RoundRobinGraphView graphView;

  public SelectionAnimationListener(RoundRobinGraphView roundRobinView, ValueAnimator animator) {
    this.graphView = roundRobinView;
    this.animator = animator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float anim = (Float)animator.getAnimatedValue();
    graphView.selectionAnimationPercentage = anim;
    graphView.invalidate();
  }
}
