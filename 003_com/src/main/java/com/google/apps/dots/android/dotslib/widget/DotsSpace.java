package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.view.View;

/**
 * A simple view that can be used to take up rectangular empty space on the screen. A dimension
 * of -1 takes the size offered by the parent.
 */
public class DotsSpace extends View {
  
  int width;
  int height;

  public DotsSpace(Context context) {
    super(context);
  }

  public DotsSpace setDimensions(int width, int height) {
    this.width = width;
    this.height = height;
    requestLayout();
    return this;
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // -1 takes the spec size whatever its mode. Other values are used as given, ignoring the
    // parent's limits, and both default to 0.
    setMeasuredDimension(width == -1 ? MeasureSpec.getSize(widthMeasureSpec) : width,
        height == -1 ? MeasureSpec.getSize(heightMeasureSpec) : height);
  }
}
