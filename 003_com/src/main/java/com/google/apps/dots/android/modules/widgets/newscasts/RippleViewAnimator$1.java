package com.google.apps.dots.android.modules.widgets.newscasts;

import android.animation.ValueAnimator;

// The onAnimationUpdate method, when called, updates the appearance of the ripple with the
// fraction of the animation completed.
public final class RippleViewAnimator$1 implements ValueAnimator.AnimatorUpdateListener {

  final RippleViewAnimator rippleViewAnimator;

  public RippleViewAnimator$1(RippleViewAnimator rippleViewAnimator) {
    this.rippleViewAnimator = rippleViewAnimator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Update the bloom of the view based on the fraction of the animation that has completed.
    final Float fraction = (Float) animation.getAnimatedValue();
    // The cast requires a float-valued animator such as ValueAnimator.ofFloat. An int-valued
    // animator would throw ClassCastException, and a null value would throw on unboxing.
    rippleViewAnimator.tapBloomView.setBloomAnimationFraction(fraction);

    // force onDraw to be called again
    rippleViewAnimator.tapBloomView.invalidate();
  }
}
