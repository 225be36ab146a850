/*
 * LinearLayout that can cap its measured width and height. Optional maximums come from XML
 * attributes, and onMeasure shrinks the incoming measure specs to those caps before the normal
 * linear layout pass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;

public final class MaxDimensionsLinearLayout extends LinearLayout {

  /**
   * -1 means no cap. The context-only constructor never reads attributes, so both stay -1 unless
   * they are set directly.
   */
  public int maxHeight = -1;
  public int maxWidth = -1;

  @SuppressWarnings("nullness")
  public MaxDimensionsLinearLayout(Context context) {
    super(context);
  }

  @SuppressWarnings("nullness")
  public MaxDimensionsLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readStyledAttributes(context, attrs);
  }

  @SuppressWarnings("nullness")
  public MaxDimensionsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readStyledAttributes(context, attrs);
  }

  public MaxDimensionsLinearLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readStyledAttributes(context, attrs);
  }

  private void readStyledAttributes(Context context, AttributeSet attrs) {
    TypedArray sc = context.obtainStyledAttributes(attrs, R.styleable.MaxDimensionsLinearLayout);
    // A missing attribute falls back to -1, so that dimension has no cap.
    maxHeight = sc.getDimensionPixelOffset(0, -1);
    maxWidth = sc.getDimensionPixelOffset(1, -1);
    sc.recycle();
  }

  /**
   * Replaces only the size and keeps the mode: an AT_MOST 800 spec with a cap of 600 becomes
   * AT_MOST 600, while a cap of 1000 or -1 returns the spec unchanged.
   */
  private static int limitMeasureSpec(int measureSpec, int maxDimension) {
    int specSize = MeasureSpec.getSize(measureSpec);
    if (maxDimension != -1 && maxDimension < specSize) {
      return MeasureSpec.makeMeasureSpec(maxDimension, MeasureSpec.getMode(measureSpec));
    } else {
      return measureSpec;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    heightMeasureSpec = limitMeasureSpec(heightMeasureSpec, maxHeight);
    widthMeasureSpec = limitMeasureSpec(widthMeasureSpec, maxWidth);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
