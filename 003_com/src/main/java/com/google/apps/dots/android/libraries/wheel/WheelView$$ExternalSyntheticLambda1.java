/*
 * Animation listener that, on every frame, writes the animator's float value into one of the
 * view's two arc offsets and then asks for a redraw. The offset is picked by the view's groupMode
 * at that moment.
 */
package com.google.apps.dots.android.libraries.wheel;

import android.animation.ValueAnimator;

public final /* synthetic */ class WheelView$$ExternalSyntheticLambda1 implements ValueAnimator.AnimatorUpdateListener {
  public final /* synthetic */ WheelView f$0;
  public final /* synthetic */ ValueAnimator f$1;

  public /* synthetic */ WheelView$$ExternalSyntheticLambda1(WheelView wheelView, ValueAnimator valueAnimator) {
    this.f$0 = wheelView;
    this.f$1 = valueAnimator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ValueAnimator valueAnimator2 = this.f$1;
    WheelView wheelView = this.f$0;
    // groupMode is read on every frame. If the mode changes during an animation, later values go
    // to the other offset, and the earlier offset keeps the last value it was given.
    if (wheelView.groupMode) {
      wheelView.groupArcDegreeOffset = Float.valueOf(((Float) valueAnimator2.getAnimatedValue()).floatValue()).floatValue();
    } else {
      wheelView.ladderArcDegreeOffset = Float.valueOf(((Float) valueAnimator2.getAnimatedValue()).floatValue()).floatValue();
    }
    // A redraw is requested in both branches.
    wheelView.invalidate();
  }
}
