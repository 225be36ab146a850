/*
 * A horizontal list that, while autoScroll is on, scrolls sideways in step with its own vertical
 * movement on screen. Each view-tree scroll event compares the view's current on-screen Y with the
 * last recorded Y and scrolls horizontally by a tenth of the difference. Attaching to a window
 * resets the list to position 0, records the starting Y and registers the listener; detaching
 * unregisters it.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.apps.dots.android.modules.util.A11yUtil;

public class AutoScrollRecyclerView extends BindRecyclerView {
  /**
   * The fraction of vertical on-screen movement that is turned into horizontal scroll.
   */
  private static final double SCALE = 0.1;
  private int oldYPos;
  private boolean autoScroll;
  private int[] location = new int[2];

  private ViewTreeObserver.OnScrollChangedListener onScrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      if (autoScroll) {
        int newYPos = getYLocation();
        // For example, moving up from Y 300 to 275 gives round(25 × 0.1) = 3, so the list scrolls
        // 3 px. oldYPos is updated only when the delta is non-zero, so moves of under 5 px pile up
        // until they round to at least 1.
        int motionDelta = (int) Math.round((oldYPos - newYPos) * SCALE);
        if (motionDelta != 0) {
          scrollBy(motionDelta, 0);
          oldYPos = newYPos;
        }
      }
    }
  };

  public AutoScrollRecyclerView(Context context) {
    this(context, null);
  }

  public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setNestedScrollingEnabled(false);
  }

  public void setAutoScroll(boolean autoScroll) {
    this.autoScroll = autoScroll;
  }

  private int getYLocation() {
    getLocationOnScreen(location);
    return location[1];
  }

  @Override
  public boolean canScrollHorizontally(int x) {
    // When touch exploration is on, the real answer is returned so accessibility scrolling behaves
    // normally.
    if (A11yUtil.isTouchExplorationEnabled(getContext())) {
      return super.canScrollHorizontally(x);
    } else {
      // Prevent the parent views from receiving input.
      return true;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    scrollToPosition(0);
    // The baseline Y is taken after the reset to position 0, so the first scroll event measures
    // from where the view is on attach.
    oldYPos = getYLocation();
    getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The listener is removed before super runs, while the view still has the same tree observer
    // it registered on.
    getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
    super.onDetachedFromWindow();
  }
}
