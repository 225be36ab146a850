/*
 * Animates the graph's help text into view. When run, it widens helpView horizontally from zero to
 * full width over 500 ms. Starting 400 ms in, it also fades the text from transparent to
 * helpTextColor over 150 ms. Both animators share one AnimatorSet, so the fade ends at 550 ms,
 * just after the scale.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Plays the entrance animation of the graph's help text.
 */
final class HelpTextEntranceRunnable implements Runnable {
  /**
   * Only helpView and helpTextColor are read, so helpView must already be set when run is called.
   */
  private final RoundRobinGraphView graphView;

  @Override
  public void run() {
    Animator scaleAnimator = ObjectAnimator.ofFloat(graphView.helpView, View.SCALE_X, 0, 1f);
    scaleAnimator.setDuration(500);

    // Animates the alpha channel only; the red, green and blue parts are taken from helpTextColor
    // again on every frame.
    ValueAnimator colorAnimator = ValueAnimator.ofInt(0, 255);
    colorAnimator.setStartDelay(400);
    colorAnimator.setDuration(150);
    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int alpha = (int) colorAnimator.getAnimatedValue();
        int color = Color.argb(alpha, Color.red(graphView.helpTextColor), Color.green(graphView.helpTextColor),
            Color.blue(graphView.helpTextColor));
        graphView.helpView.setTextColor(color);
      }
    });

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleAnimator, colorAnimator);
    // An interpolator set on the AnimatorSet applies to both child animators, so the scale and the
    // fade both ease in the same way.
    animatorSet.setInterpolator(new FastOutSlowInInterpolator());
    animatorSet.start();
  }

  HelpTextEntranceRunnable(RoundRobinGraphView graphView) {
    this.graphView = graphView;
  }
}
