package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Follows one touch gesture: feed each event to {@link #onStartTouchEvent} before handling it and
 * to {@link #onEndTouchEvent} after. While handling it, one can ask whether the gesture scrolled
 * past the touch slop, and on the up event in which direction it was flung.
 */
public class MotionHelper {

  public enum FlingDirection {
    NONE, LEFT, RIGHT, UP, DOWN
  }

  private final int touchSlop;
  private final int minFlingVelocity;
  private final int maxFlingVelocity;
  private VelocityTracker velocityTracker;
  private float downX;
  private float downY;

  public MotionHelper(Context context) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
  }

  public void onStartTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      downY = ev.getY();
      if (velocityTracker != null) {
        velocityTracker.clear();
      }
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
  }

  public void onEndTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        && velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  public boolean getDidScrollX(MotionEvent ev) {
    return Math.abs(ev.getX() - downX) > touchSlop;
  }

  public boolean getDidScrollY(MotionEvent ev) {
    return Math.abs(ev.getY() - downY) > touchSlop;
  }

  /** The direction the content was flung in (a leftward fling is LEFT), or NONE. */
  public FlingDirection getFlingDirection() {
    if (velocityTracker == null) {
      return FlingDirection.NONE;
    }
    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
    float vx = velocityTracker.getXVelocity();
    float vy = velocityTracker.getYVelocity();
    if (Math.max(Math.abs(vx), Math.abs(vy)) < minFlingVelocity) {
      return FlingDirection.NONE;
    }
    if (Math.abs(vx) >= Math.abs(vy)) {
      return vx < 0 ? FlingDirection.LEFT : FlingDirection.RIGHT;
    }
    return vy < 0 ? FlingDirection.UP : FlingDirection.DOWN;
  }
}
