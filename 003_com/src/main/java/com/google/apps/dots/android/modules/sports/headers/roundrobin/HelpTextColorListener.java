/*
 * Fades the graph's help text by taking the animator's current Integer value as alpha and
 * combining it with the red, green and blue parts of helpTextColor.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import android.animation.ValueAnimator;
import android.graphics.Color;

public final class HelpTextColorListener implements ValueAnimator.AnimatorUpdateListener {

  public final ValueAnimator animator;
  public final RoundRobinGraphView graphView;

  public HelpTextColorListener(RoundRobinGraphView graphView, ValueAnimator animator) {
    this.graphView = graphView;
    this.animator = animator;
  }

  /**
   * Reads the stored animator rather than the argument and casts its value to Integer, so that
   * animator must produce int values, as ValueAnimator.ofInt does.
   */
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Applies the animated value as the alpha of the help text color.
    int argb =
        Color.argb(
            (Integer) animator.getAnimatedValue(),
            Color.red(graphView.helpTextColor),
            Color.green(graphView.helpTextColor),
            Color.blue(graphView.helpTextColor));
    graphView.helpView.setTextColor(argb);
  }
}
