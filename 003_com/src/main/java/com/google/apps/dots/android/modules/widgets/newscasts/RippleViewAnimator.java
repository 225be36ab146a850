package com.google.apps.dots.android.modules.widgets.newscasts;

import android.animation.ValueAnimator;

/**
 * Class responsible for animating the TapBloomView, or TapBloomView-like subclass that you provide
 * in the constructor.
 */
public final class RippleViewAnimator {

  /**
   * The view whose bloom fraction and visibility the RippleViewAnimator$1 and $2 listeners change.
   */
  public final TapBloomView tapBloomView;
  public ValueAnimator tapAnimation;

  public RippleViewAnimator(TapBloomView tapBloomView) {
    this.tapBloomView = tapBloomView;
  }
}
