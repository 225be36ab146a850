/*
 * Hosts a drag-to-close gesture by routing touches to a DragToCloseHelper, which must be assigned
 * to helper from outside. With no helper, or while disabled, the layout behaves as a plain
 * FrameLayout. Once set, the helper may intercept touches, then consumes them all, and the layout
 * steps its settle animation on each frame.
 */
package com.google.apps.dots.android.modules.widgets.gesture;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Layout view used to handle swiping to close. Contains a {@link DragToCloseHelper}
 * which controls the swiping calculations.
 */
public class DragToCloseLayout extends FrameLayout {

  public ColorDrawable backgroundDrawable;
  /**
   * Background alpha at rest, which the helper scales toward 0 as the view is dragged down.
   */
  public int startingAlpha = 150;

  /**
   * Read by the mixin when it starts its exit.
   */
  public int direction;
  public DragToCloseHelper helper;

  public DragToCloseLayout(Context context) {
    super(context);
  }

  public DragToCloseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DragToCloseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void computeScroll() {
    super.computeScroll();
    if (helper != null && isEnabled()) {
      // True while still settling, so another frame is posted until the view comes to rest.
      if (helper.dragHelper.continueSettling(true)) {
        ViewCompat.postInvalidateOnAnimation(helper.viewGroup);
      }
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (helper != null && isEnabled()) {
      // Lets the helper take the gesture from the children once it decides a drag began.
      if (helper.dragHelper.shouldInterceptTouchEvent(event)) {
        return true;
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (helper != null && isEnabled()) {
      if (helper.draggedView != null) {
        // super.onLayout puts children back at their laid-out positions, so the stored offsets are
        // reapplied to keep a dragged view where it was.
        ViewCompat.offsetLeftAndRight(helper.draggedView, helper.draggedViewOffsetLeft);
        ViewCompat.offsetTopAndBottom(helper.draggedView, helper.draggedViewOffsetTop);
      }
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (helper != null && isEnabled()) {
      helper.dragHelper.processTouchEvent(event);
      // Consumes every event so the helper sees the whole gesture.
      return true;
    }
    return super.onTouchEvent(event);
  }
}
