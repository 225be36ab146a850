package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.util.Logd;

/**
 * Lays out a series of elements stacked vertically and centered within the parent's bounds.
 *
 */
public class CenteredInScreenLayout extends ViewGroup {
  private static final Logd LOGD = Logd.get(AppList.class);
  /**
   * The parent's size and the summed child heights are cached by onMeasure for use in onLayout.
   */
  int screenHeight;
  int screenWidth;
  int totalMeasuredHeight;
  int actionBarHeight;

  public CenteredInScreenLayout(Context context) {
    this(context, null);
  }

  public CenteredInScreenLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The given measure specs are ignored; children are measured against the parent's size.
    screenHeight = ((View) getParent()).getHeight();
    // Before the parent has been laid out its size reads as 0, so the children are measured to at
    // most 0.
    screenWidth = ((View) getParent()).getWidth();
    totalMeasuredHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
      totalMeasuredHeight += child.getMeasuredHeight();
    }

    setMeasuredDimension(screenWidth, screenHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Center the children's combined height vertically and each child horizontally.
    int top = Math.max(0, (screenHeight - totalMeasuredHeight) / 2);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Each child is centered on its own. A child wider than the screen is pinned to the left
      // edge.
      int left = Math.max(0, (screenWidth - child.getMeasuredWidth()) / 2);
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      top += child.getMeasuredHeight();
    }
  }
}
