package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one child turned a quarter turn clockwise: the child is measured with width and height
 * swapped and drawn rotated, so a row of a list turned the other way shows upright.
 */
public class RotateLayout extends ViewGroup {

  public RotateLayout(Context context) {
    super(context);
  }

  public RotateLayout(Context context, View child) {
    super(context);
    addView(child);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    View child = getChildCount() > 0 ? getChildAt(0) : null;
    if (child == null) {
      setMeasuredDimension(0, 0);
      return;
    }
    measureChild(child, heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
        resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (getChildCount() == 0) {
      return;
    }
    View child = getChildAt(0);
    int width = r - l;
    int height = b - t;
    // The child gets the swapped size, centred, and turns about its centre to fill this view.
    int left = (width - height) / 2;
    int top = (height - width) / 2;
    child.layout(left, top, left + height, top + width);
    child.setPivotX(height / 2f);
    child.setPivotY(width / 2f);
    child.setRotation(90);
  }
}
