/*
 * Lets one chosen direct child receive touch events ahead of the siblings drawn above it. While a
 * capturing child is set, each dispatch treats that child as topmost. On API 17 and up this is
 * done by briefly switching on a custom child drawing order that puts it last. On older versions
 * the visible siblings above it are hidden for one dispatch and then restored. With no capturing
 * child, touch dispatch is the plain FrameLayout behaviour.
 */
package com.google.android.play.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout that allows touch events to be captured by a particular child view. */
public class TouchRedirectingFrameLayout extends FrameLayout {
  /**
   * Child treated as topmost during dispatch; null means touches are dispatched normally.
   */
  private View mCapturingChildView;
  /**
   * Reused buffer holding the visibilities of the children above the capturing child on the
   * pre-API-17 path; it is reallocated only when that count changes.
   */
  private int[] mVisibilities;

  public TouchRedirectingFrameLayout(Context context) {
    super(context);
  }

  public TouchRedirectingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchRedirectingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TouchRedirectingFrameLayout(Context context, AttributeSet attrs, int defStyle,
      int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
  }

  public void setCapturingChildView(View capturingChildView) {
    // Only a direct child is accepted, because the index lookups below work on this layout's own
    // children; a null argument fails with a NullPointerException here.
    if (capturingChildView.getParent() != this) {
      throw new IllegalArgumentException("Must be direct child of this layout");
    }
    mCapturingChildView = capturingChildView;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (mCapturingChildView != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        return captureTouchEventJBMR1(ev);
      }
      return captureTouchEventPreJBMR1(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected int getChildDrawingOrder(int childCount, int i) {
    if (mCapturingChildView == null) {
      return super.getChildDrawingOrder(childCount, i);
    }
    // Maps drawing slot i to a child index: the last slot gets the capturing child and the slots
    // from its index on shift up by one, e.g. 4 children with capture at 1 give 0, 2, 3, 1.
    int captureIndex = indexOfChild(mCapturingChildView);
    if (i == childCount - 1) {
      return captureIndex;
    }
    return i >= captureIndex ? i + 1 : i;
  }

  /**
   * This version of captureTouchEvent is for devices 4.2 and above, and uses the method
   * setChildrenDrawingOrderEnabled to control the ordering of child views.
   */
  protected boolean captureTouchEventJBMR1(MotionEvent ev) {
    // The custom order is enabled only around this one dispatch, so drawing between events keeps
    // the normal order.
    setChildrenDrawingOrderEnabled(true);
    boolean result = super.dispatchTouchEvent(ev);
    setChildrenDrawingOrderEnabled(false);
    return result;
  }

  /**
   * This version of captureTouchEvent is for older devices. It is a bit of a hack to achieve
   * ordering of the overlay child views.
   */
  protected boolean captureTouchEventPreJBMR1(MotionEvent ev) {
    int childCount = getChildCount();
    int indexOfChild = indexOfChild(mCapturingChildView);
    // Number of later siblings that would otherwise sit above the child, e.g. 5 children with
    // capture at index 2 give 2, stored at slots 0 and 1 for children 3 and 4.
    int childrenAbove = childCount - indexOfChild - 1;
    if (mVisibilities == null || mVisibilities.length != childrenAbove) {
      mVisibilities = new int[childrenAbove];
    }
    for (int i = indexOfChild + 1; i < childCount; i++) {
      View child = getChildAt(i);
      mVisibilities[i - indexOfChild - 1] = child.getVisibility();
      // Only VISIBLE children are hidden, and every sibling's saved value is written back below,
      // so GONE or INVISIBLE ones keep their state.
      if (child.getVisibility() == VISIBLE) {
        child.setVisibility(INVISIBLE);
      }
    }
    boolean preliminaryResult = super.dispatchTouchEvent(ev);
    for (int i = indexOfChild + 1; i < childCount; i++) {
      View child = getChildAt(i);
      child.setVisibility(mVisibilities[i - indexOfChild - 1]);
    }
    // If the first pass handled nothing, a second dispatch runs with all siblings restored, so the
    // views above still get the event.
    return preliminaryResult || super.dispatchTouchEvent(ev);
  }
}
