/*
 * Keeps a horizontal scroller moving in step with vertical shifts of its on-screen position. On
 * attach it jumps to the right end and records its screen Y. A view-tree scroll listener, added on
 * attach and removed on detach, then turns each change in Y into a horizontal scroll.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

/**
* AutoScrollView starts scrolled to its right side and scrolls horizontally by a fraction of
* how far its position on screen moves vertically.
*/

public class AutoScrollView extends HorizontalScrollView{
  private static final double SCALE = 0.2;

  public AutoScrollView(Context context) {
    this(context, null);
  }

  public AutoScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private int getYLocation() {
    int xy[] = new int[2];
    getLocationOnScreen(xy);
    return xy[1];
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Ensure that the view starts scrolled right.
    scrollTo(getMaxScrollAmount(), 0);
    oldYPos = getYLocation();
    getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
    super.onDetachedFromWindow();
  }

  private int oldYPos;

  protected ViewTreeObserver.OnScrollChangedListener onScrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      int newYPos = getYLocation();
      // Moving up the screen by 10 pixels gives round(10 * 0.2) = 2, a scroll of 2 pixels right.
      // Moving down scrolls left.
      int scrollAmt = (int) Math.round((oldYPos - newYPos) * SCALE);
      if (scrollAmt != 0) {
        scrollBy(scrollAmt, 0);
        // oldYPos advances only when a scroll happens, so small moves add up. A 2-pixel move
        // rounds 0.4 to 0, but a second one brings the total to 4 pixels, and round(0.8) = 1.
        oldYPos = newYPos;
      }
    }
  };
}
