package com.google.apps.dots.android.modules.widgets.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.apps.dots.android.modules.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Controls animating an array of views with a shimmering animation
 */
public final class ShimmerAnimationController {

  /**
   * One shared interpolator serves every animator, so alpha changes at a constant rate through
   * each half of the dip.
   */
  private static final LinearInterpolator INTERPOLATOR = new LinearInterpolator();

  private final AnimatorSet animatorSet;
  private final Collection<View> children;
  /**
   * Signals that the animation should finish the current loop and then stop.
   */
  public boolean stopAnimationAfterCurrentRun;

  public ShimmerAnimationController(ViewGroup relativeRoot, Collection<View> children) {
    this.children = children;
    List<Animator> animators = new ArrayList<>();
    for (View child : children) {
      child.animate().alpha(1f); // Makes sure we fade back in.
      // Ratios of the child's offset to the root's size; a child 300 px down a 600 px root gives
      // topRatio 0.5.
      float topRatio = ViewUtil.getRelativeTop(child, relativeRoot) / relativeRoot.getHeight();
      float leftRatio = ViewUtil.getRelativeLeft(child, relativeRoot) / relativeRoot.getWidth();
      ObjectAnimator animator = ObjectAnimator.ofFloat(
          child, View.ALPHA, 1f, 0.33f, 1f);
      animator.setInterpolator(INTERPOLATOR);
      // Each child fades to a third and back over 1.6 s; ratios of 0.5 and 0.5 delay its start by
      // 550 ms, and the far corner by up to 1100 ms.
      animator.setDuration(1600L);
      // Children further down and to the right start later, so the shimmer sweeps across.
      animator.setStartDelay(Math.round((topRatio + leftRatio) * 550f));
      animators.add(animator);
    }

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(animators);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Restarting the whole set on end loops the sweep; the flag is read only here, so setting
        // it lets the current loop finish.
        if (!stopAnimationAfterCurrentRun) {
          animatorSet.start();
        }
      }
    });
  }

  public final void startAnimation() {
    stopAnimationAfterCurrentRun = false;
    animatorSet.start();
  }

  public final void stopAnimation() {
    // Ensure we stop eventually.
    stopAnimationAfterCurrentRun = true;

    // The flag is set before cancelling, because cancel also reaches onAnimationEnd and would
    // otherwise restart the set.
    animatorSet.cancel();
    // Afterwards, all the children should be fully shown.
    for (View child : children) {
      child.setAlpha(1f);
    }
  }
}
