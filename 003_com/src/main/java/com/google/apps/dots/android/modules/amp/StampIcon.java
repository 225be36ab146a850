/*
 * Image view that holds a stamp's animated vector drawable and a looping flag.
 * StampIconAnimationCallback reads both and restarts the drawable 500 ms after each end while
 * looping is true.
 */
package com.google.apps.dots.android.modules.amp;

import android.content.Context;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Custom AppCompatImageView to display an animated stamp.
 */
public class StampIcon extends AppCompatImageView {

  /**
   * Public and unset here: callers assign the drawable and flag.
   */
  public AnimatedVectorDrawableCompat animatedVectorDrawable;
  public boolean looping;

  public StampIcon(Context context) {
    this(context, null, 0);
  }

  public StampIcon(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StampIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
