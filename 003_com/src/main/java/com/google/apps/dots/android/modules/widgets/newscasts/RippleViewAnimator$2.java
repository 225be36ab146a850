package com.google.apps.dots.android.modules.widgets.newscasts;

import android.animation.Animator;
import android.view.View;

/**
 * The bloom view is visible only while the animation runs. GONE also drops it from layout.
 */
public final class RippleViewAnimator$2 implements Animator.AnimatorListener {

  final RippleViewAnimator rippleViewAnimator;

  public RippleViewAnimator$2(RippleViewAnimator rippleViewAnimator) {
    this.rippleViewAnimator = rippleViewAnimator;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Start the animation. Make the TapBloomView visible again.
    rippleViewAnimator.tapBloomView.setVisibility(View.VISIBLE);
  }

  /**
   * Android also calls onAnimationEnd after a cancel, so the view is hidden twice, which has no
   * further effect.
   */
  @Override
  public final void onAnimationCancel(Animator animation) {
    // The animation was cancelled. Hide the view again.
    rippleViewAnimator.tapBloomView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The animation has ended. Hide the view again.
    rippleViewAnimator.tapBloomView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    rippleViewAnimator.tapBloomView.setVisibility(View.GONE);
  }
}
