// Stand-in for the Play transition library's hero scale (outside code): a shared-element transition
// that scales its target between the originating view's size, less an inset, and its own size.
package com.google.android.play.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

public class Scale extends Transition {
  private static final String WIDTH = "play:scale:width";
  private static final String HEIGHT = "play:scale:height";

  private final boolean entering;
  private int originatingViewInset;

  public Scale(boolean entering) {
    this.entering = entering;
  }

  public Scale setOriginatingViewInset(int inset) {
    originatingViewInset = inset;
    return this;
  }

  private static void capture(TransitionValues values) {
    values.values.put(WIDTH, values.view.getWidth());
    values.values.put(HEIGHT, values.view.getHeight());
  }

  @Override
  public void captureStartValues(TransitionValues values) {
    capture(values);
  }

  @Override
  public void captureEndValues(TransitionValues values) {
    capture(values);
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
    return getHeroAnimator(sceneRoot, start, end);
  }

  protected Animator getHeroAnimator(ViewGroup sceneRoot, TransitionValues startValues,
      TransitionValues endValues) {
    if (startValues == null || endValues == null) {
      return null;
    }
    View view = endValues.view;
    int endWidth = (Integer) endValues.values.get(WIDTH);
    int endHeight = (Integer) endValues.values.get(HEIGHT);
    if (endWidth <= 0 || endHeight <= 0) {
      return null;
    }
    float scaleX = Math.max(0, (Integer) startValues.values.get(WIDTH) - 2 * originatingViewInset)
        / (float) endWidth;
    float scaleY = Math.max(0, (Integer) startValues.values.get(HEIGHT) - 2 * originatingViewInset)
        / (float) endHeight;
    AnimatorSet set = new AnimatorSet();
    set.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, entering ? scaleX : 1, entering ? 1 : scaleX),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, entering ? scaleY : 1, entering ? 1 : scaleY));
    return set;
  }
}
