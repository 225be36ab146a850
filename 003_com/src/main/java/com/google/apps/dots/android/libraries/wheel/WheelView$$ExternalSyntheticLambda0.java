/*
 * Animation listener that, on every frame, copies the animator's current float value into the
 * view's modeDividerRadiusPercent and then asks for a redraw.
 */
package com.google.apps.dots.android.libraries.wheel;

import android.animation.ValueAnimator;

public final /* synthetic */ class WheelView$$ExternalSyntheticLambda0 implements ValueAnimator.AnimatorUpdateListener {
  public final /* synthetic */ WheelView f$0;
  public final /* synthetic */ ValueAnimator f$1;

  public /* synthetic */ WheelView$$ExternalSyntheticLambda0(WheelView wheelView, ValueAnimator valueAnimator) {
    this.f$0 = wheelView;
    this.f$1 = valueAnimator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The value comes from the animator captured at construction, not from the callback argument.
    // The animated value must be a Float, or the cast throws.
    ValueAnimator valueAnimator2 = this.f$1;
    WheelView wheelView = this.f$0;
    wheelView.modeDividerRadiusPercent = Float.valueOf(((Float) valueAnimator2.getAnimatedValue()).floatValue()).floatValue();
    // invalidate schedules a redraw so the new radius appears on screen.
    wheelView.invalidate();
  }
}
