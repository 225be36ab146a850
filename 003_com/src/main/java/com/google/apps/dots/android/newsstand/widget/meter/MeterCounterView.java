/*
 * Counter made of a ring arc, a number and a second number that fades out the previous count.
 * onFinishInflate finds the child views and fills the arc, so it must run before setCount.
 * setCount does one of two things. On the first call, or when the count is unchanged, it sets the
 * arc and text at once. Otherwise it hides the old number, shows the new one and animates the arc
 * from the old value to the new, all over the same duration read from resources. oldCountValue and
 * wasOldCountValueSet carry the last count between calls.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

import java.text.NumberFormat;

public class MeterCounterView extends Hilt_MeterCounterView {
  private final int animationDuration;
  private ArcView arc;
  private TextView countView;
  TextView oldCountView;
  private int oldCountValue;
  private boolean wasOldCountValueSet = false;

  private void animateCountChange(int startValue, int endCount, int maxValue, Animator.AnimatorListener animatorListener) {
    hideOldCount(startValue);
    showCount(endCount);
    arc.animateArc(startValue, endCount, maxValue, animatorListener);
  }

  public MeterCounterView(Context context, AttributeSet attrs) {
    super(context, attrs);

    animationDuration = getResources().getInteger(R.integer.meter_animation_duration);
  }

  private void hideOldCount(int startValue) {
    oldCountView.setText(NumberFormat.getInstance().format(startValue));
    // The old view is GONE after any earlier run, so it must be made visible again before it
    // fades.
    oldCountView.setVisibility(View.VISIBLE);
    Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.counter_hide);
    hideAnimation.setDuration(animationDuration);
    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // Removing the old number once it has faded stops it from covering the new count.
        oldCountView.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
    });
    oldCountView.setAnimation(hideAnimation);
    oldCountView.animate();
  }

  private void showCount(int count) {
    // NumberFormat uses the default locale, so large counts get locale grouping separators.
    countView.setText(NumberFormat.getInstance().format(count));
    Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.counter_show);
    showAnimation.setDuration(animationDuration);
    countView.setAnimation(showAnimation);
    countView.animate();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    arc = (ArcView) findViewById(R.id.arc);
    countView = (TextView) findViewById(R.id.count);
    oldCountView = (TextView) findViewById(R.id.count_old);
    // The ring shows full until the first setCount call replaces the sweep.
    arc.fillArc();
  }

  public void setCount(int newCount, int maxCount) {
    // A null listener means ArcView adds no listener to the animator.
    setCount(newCount, maxCount, null);
  }

  public void setCount(int endCount, int maxValue, Animator.AnimatorListener animatorListener) {
    int startCount;
    // Animate only when a previous count exists and it differs from the new one.
    if (!wasOldCountValueSet || (startCount = oldCountValue) == endCount) {
      arc.setArc(endCount, maxValue);
      countView.setText(NumberFormat.getInstance().format(endCount));
    } else {
      animateCountChange(startCount, endCount, maxValue, animatorListener);
    }
    // This is stored on both paths, so the next change animates from this count.
    oldCountValue = endCount;
    wasOldCountValueSet = true;
  }
}
