/*
 * A CoordinatorLayout that can ignore nested pre-scroll and scroll events from its children. It
 * can also report single-finger drags and flings to ScrollCallbacks. Every dispatched touch is
 * shown to a ScrollHelper first and then dispatched normally, so children still receive it. The
 * helper is created on the first setScrollCallbacks call.
 */
package com.google.apps.dots.android.newsstand.widget.design;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class NSCoordinatorLayout extends CoordinatorLayout {
  private ScrollHelper scrollHelper;
  private boolean suppressScrollEvents;

  public NSCoordinatorLayout(Context context) {
    super(context);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    // While suppressed, consumed is left untouched and no behavior sees the event. The scrolling
    // child therefore keeps the whole distance.
    if (!suppressScrollEvents) {
      super.onNestedPreScroll(target, dx, dy, consumed);
    }
  }

  @Override
  public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    if (!suppressScrollEvents) {
      super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }

  public void setSuppressNestedScrollEvents(boolean suppressNestedScrollEvents) {
    suppressScrollEvents = suppressNestedScrollEvents;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (scrollHelper != null) {
      scrollHelper.onDispatchTouchEvent(ev);
    }

    return super.dispatchTouchEvent(ev);
  }

  public void setScrollCallbacks(ScrollCallbacks scrollCallbacks) {
    if (scrollHelper == null) {
      // The helper is created once. Later calls only swap the callbacks, and passing null stops
      // reporting while keeping the helper.
      scrollHelper = new ScrollHelper(this);
    }

    scrollHelper.setCallbacks(scrollCallbacks);
  }

  public interface ScrollCallbacks {
    /**
     * Called when the user has flung the view.
     *
     * @param velocityX Velocity in the X axis
     * @param velocityY Velocity in the Y axis
     */
    void onFling(float velocityX, float velocityY);

    /**
     * Called when the user has generated a scrolling event, e.g., scrolls vertically or
     * horizontally.
     *
     * @return Boolean value indicating if this event should be consumed
     */
    boolean onScroll(float deltaX, float deltaY);
  }

  private static class ScrollHelper {
    private ScrollCallbacks scrollCallbacks;
    private float maxVelocity;
    private final int touchSlopPx;
    private VelocityTracker velocityTracker;
    /**
     * -1 marks that no touch-down has been recorded. A MOVE that arrives before any DOWN is
     * measured from -1.
     */
    private float touchDownX = -1;
    private float touchDownY = -1;

    public ScrollHelper(ViewGroup viewGroup) {
      Context context = viewGroup.getContext();
      touchSlopPx = ViewConfiguration.get(context).getScaledTouchSlop();
      velocityTracker = VelocityTracker.obtain();
      maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    public void setCallbacks(ScrollCallbacks scrollCallbacks) {
      this.scrollCallbacks = scrollCallbacks;
    }

    public void onDispatchTouchEvent(MotionEvent ev) {
      if (scrollCallbacks == null) return;

      // Multi-pointer events are skipped completely, even by the velocity tracker.
      if (MotionEventCompat.getPointerCount(ev) > 1) return;

      final int action = ev.getAction() & MotionEvent.ACTION_MASK;

      float x = MotionEventCompat.getX(ev, 0);
      float y = MotionEventCompat.getY(ev, 0);

      // The deltas are computed before the switch. On ACTION_DOWN they are measured from the
      // previous point and then ignored.
      float dx = x - touchDownX;
      float dy = y - touchDownY;

      velocityTracker.addMovement(ev);

      switch (action) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = x;
          touchDownY = y;
          break;

        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          // A fling is reported only if the vertical distance since touch-down, or since the last
          // consumed scroll, exceeds the touch slop. Horizontal-only motion never reports a fling,
          // and CANCEL is treated like UP. Example: slop 16, down at y=400 and up at y=380 give
          // |dy| = 20, so onFling runs.
          if (Math.abs(dy) > touchSlopPx) {
            // Pixels per second, clamped to the maximum fling velocity.
            velocityTracker.computeCurrentVelocity(1000, maxVelocity);
            scrollCallbacks.onFling(velocityTracker.getXVelocity(), velocityTracker
                .getYVelocity());
          }

          reset();
          break;

        case MotionEvent.ACTION_MOVE:
          // Returning true rebases the gesture, so later onScroll deltas are counted from this
          // point. Returning false keeps the deltas cumulative from touch-down.
          if (scrollCallbacks.onScroll(dx, dy)) {
            reset();
            touchDownX = x;
            touchDownY = y;
          }
          break;
      }
    }

    private void reset() {
      touchDownX = -1;
      touchDownY = -1;
      // Clearing the tracker means a later fling velocity reflects only motion since the last
      // consumed scroll or touch-down.
      velocityTracker.clear();
    }
  }
}
