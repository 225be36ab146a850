// Stand-in for the Play onboarding library's interstitial overlay: a screen over the onboarding
// host that takes every touch while it shows a caption above a row of dots pulsing in turn in the
// accent colours.
package com.google.android.play.onboard;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InterstitialOverlay extends FrameLayout {
  public static final int[] DEFAULT_ACCENT_COLORS_RES_IDS = {
      android.R.color.holo_blue_light, android.R.color.holo_red_light,
      android.R.color.holo_orange_light, android.R.color.holo_green_light};

  private final TextView caption;
  private final LinearLayout dots;
  private final List<ValueAnimator> pulses = new ArrayList<>();

  public InterstitialOverlay(Context context) {
    super(context);
    setBackgroundColor(Color.WHITE);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setGravity(Gravity.CENTER_HORIZONTAL);
    caption = new TextView(context);
    caption.setTextColor(Color.DKGRAY);
    dots = new LinearLayout(context);
    column.addView(caption);
    column.addView(dots);
    addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  public void setCaption(CharSequence text) {
    caption.setText(text);
  }

  /** One dot a colour resource, each pulsing a quarter period after the one before it. */
  public void setAccentColorResIds(int[] colorResIds) {
    stopPulsing();
    pulses.clear();
    dots.removeAllViews();
    int size = (int) (12 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < colorResIds.length; i++) {
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setColor(getResources().getColor(colorResIds[i]));
      View dotView = new View(getContext());
      dotView.setBackground(dot);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      params.setMargins(size / 2, size, size / 2, 0);
      dots.addView(dotView, params);
      ObjectAnimator pulse = ObjectAnimator.ofFloat(dotView, View.ALPHA, 1f, 0.3f);
      pulse.setDuration(600);
      pulse.setStartDelay(150L * i);
      pulse.setRepeatMode(ValueAnimator.REVERSE);
      pulse.setRepeatCount(ValueAnimator.INFINITE);
      pulses.add(pulse);
    }
    if (isAttachedToWindow()) {
      startPulsing();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startPulsing();
  }

  @Override
  protected void onDetachedFromWindow() {
    stopPulsing();
    super.onDetachedFromWindow();
  }

  private void startPulsing() {
    for (ValueAnimator pulse : pulses) {
      pulse.start();
    }
  }

  private void stopPulsing() {
    for (ValueAnimator pulse : pulses) {
      pulse.cancel();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Input stays blocked while the overlay shows.
    return true;
  }
}
