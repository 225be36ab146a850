package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Reports the single-pointer scroll and fling gestures of the touch events it is shown to its
 * callbacks; with no callbacks it reports nothing.
 */
public final class NSCoordinatorLayout$ScrollHelper {
  private NSCoordinatorLayout$ScrollCallbacks scrollCallbacks;
  private final float maxVelocity;
  private final int touchSlopPx;
  private final VelocityTracker velocityTracker;
  /** -1 until a touch down is seen. */
  private float touchDownX = -1;
  private float touchDownY = -1;

  public NSCoordinatorLayout$ScrollHelper(ViewGroup viewGroup) {
    Context context = viewGroup.getContext();
    touchSlopPx = ViewConfiguration.get(context).getScaledTouchSlop();
    velocityTracker = VelocityTracker.obtain();
    maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
  }

  public void setCallbacks(NSCoordinatorLayout$ScrollCallbacks scrollCallbacks) {
    this.scrollCallbacks = scrollCallbacks;
  }

  public void onDispatchTouchEvent(MotionEvent ev) {
    // Multi-pointer events are skipped entirely, the velocity tracker included.
    if (scrollCallbacks == null || ev.getPointerCount() > 1) {
      return;
    }
    float x = ev.getX(0);
    float y = ev.getY(0);
    float dx = x - touchDownX;
    float dy = y - touchDownY;
    velocityTracker.addMovement(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touchDownX = x;
        touchDownY = y;
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // A fling needs vertical travel past the touch slop.
        if (Math.abs(dy) > touchSlopPx) {
          velocityTracker.computeCurrentVelocity(1000, maxVelocity);
          scrollCallbacks.onFling(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
        }
        reset();
        break;
      case MotionEvent.ACTION_MOVE:
        // A consumed scroll moves the anchor here: later deltas start from this point.
        if (scrollCallbacks.onScroll(dx, dy)) {
          reset();
          touchDownX = x;
          touchDownY = y;
        }
        break;
      default:
        break;
    }
  }

  private void reset() {
    touchDownX = -1;
    touchDownY = -1;
    velocityTracker.clear();
  }
}
