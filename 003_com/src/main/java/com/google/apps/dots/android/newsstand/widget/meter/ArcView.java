/*
 * View whose background is an Arc, sized and coloured from the meter resources, with calls to set
 * the sweep at once or to animate it. Every value becomes degrees as 360 times the value divided
 * by maxValue, so a maxValue of zero produces infinite or NaN angles.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

public final class ArcView extends Hilt_ArcView {
  private final int animationDuration;
  private final Arc arc;

  public ArcView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The width and height use the same dimension, so the oval is a circle.
    arc = new Arc(getResources(),
        R.dimen.meter_dialog_counter_size,
        R.dimen.meter_dialog_counter_size,
        R.color.article_meter_blue_remaining,
        R.color.article_meter_blue_used,
        R.dimen.meter_dialog_counter_stroke
    );

    setBackground(arc);

    animationDuration = getResources().getInteger(R.integer.meter_animation_duration);
  }

  public void animateArc(float startValue, float endValue, float maxValue, Animator.AnimatorListener animatorListener) {
    Arc arc = this.arc;
    // Values are mapped to degrees of a full circle relative to maxValue.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arc, Arc.getAnimatedPropertyName(),
        new float[]{(Arc.FULL_CIRCLE_DEGREES * startValue) / maxValue, (Arc.FULL_CIRCLE_DEGREES * endValue) / maxValue});
    // Starting another animator on the same arc and property cancels this one, so quick count
    // changes do not fight over the sweep.
    objectAnimator.setAutoCancel(true);
    objectAnimator.setDuration(animationDuration);
    if (animatorListener != null) {
      objectAnimator.addListener(animatorListener);
    }
    objectAnimator.start();
  }

  public void fillArc() {
    // A full 360-degree sweep leaves no room for the secondary arc.
    arc.setSweepAngle(Arc.FULL_CIRCLE_DEGREES);
  }

  public void setArc(float newValue, float maxValue) {
    // For example, a newValue of 3 with a maxValue of 10 gives a sweep of 108 degrees.
    arc.setSweepAngle((Arc.FULL_CIRCLE_DEGREES * newValue) / maxValue);
  }
}
