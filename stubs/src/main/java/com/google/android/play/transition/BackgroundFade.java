// Stand-in for the Play transition library's background fade (outside code): a transition that
// fades its targets' background colour from one colour to another.
package com.google.android.play.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;

public class BackgroundFade extends Transition {
  private final int startColor;
  private final int endColor;

  public BackgroundFade(int startColor, int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
  }

  @Override
  public void captureStartValues(TransitionValues values) {}

  @Override
  public void captureEndValues(TransitionValues values) {}

  @Override
  public Animator createAnimator(ViewGroup root, TransitionValues start, TransitionValues end) {
    if (end == null) {
      return null;
    }
    ValueAnimator animator = ValueAnimator.ofArgb(startColor, endColor);
    animator.addUpdateListener(a -> end.view.setBackgroundColor((Integer) a.getAnimatedValue()));
    return animator;
  }
}
