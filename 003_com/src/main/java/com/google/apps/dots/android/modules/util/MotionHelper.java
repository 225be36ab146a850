package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Helper class for tracking Motion Events against the touch slop.
 */
public final class MotionHelper {
  /**
   * Shared by all instances. Each construction resets it from that context's ViewConfiguration.
   */
  private static float touchSlop;

  private final Context appContext;
  public final int minimumFlingVelocity;
  public final int maximumFlingVelocity;
  public VelocityTracker velocityTracker = null;
  private float startMotionX = 0;
  private float startMotionY = 0;

  public MotionHelper(Context context) {
    // Keeps the application context rather than the caller's context.
    appContext = context.getApplicationContext();

    final ViewConfiguration configuration = ViewConfiguration.get(appContext);
    touchSlop = configuration.getScaledTouchSlop();

    minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

    final Resources res = appContext.getResources();
    final float density = res.getDisplayMetrics().density;
  }

  /**
   * Straight-line distance from the last ACTION_DOWN point to this event, compared strictly with
   * the slop. With a slop of 8, a move of 6 right and 8 down gives 10, which exceeds it. Before
   * any down, or after a reset, the start point is (0, 0).
   */
  public boolean getTotalDeltaDistanceExceedsTouchSlop(MotionEvent event) {
    float initialMotionX = startMotionX;
    float initialMotionY = startMotionY;

    float dx = event.getX() - initialMotionX;
    float dy = event.getY() - initialMotionY;
    return Math.sqrt((dx * dx) + (dy * dy)) > touchSlop;
  }

  /**
   * The same test for a gesture whose start point the caller keeps (e.g. the down of an edge hint).
   */
  public static boolean getTotalDeltaDistanceExceedsTouchSlop(
      MotionEvent event, float startX, float startY) {
    float dx = event.getX() - startX;
    float dy = event.getY() - startY;
    return Math.sqrt((dx * dx) + (dy * dy)) > touchSlop;
  }

  /**
   * The way the gesture tracked since its down event was flung (a leftward fling is LEFT): along
   * its faster axis, or NONE when it moved slower than the system's minimum fling velocity.
   * Callers ask on the up event, before onEndTouchEvent releases the tracker.
   */
  /** Whether the gesture has lasted at least the long-press timeout since its down event. */
  public static boolean isPastLongPressTimeout$ar$ds(MotionEvent event) {
    return event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
  }

  public MotionHelper$FlingDirection getFlingDirection() {
    if (velocityTracker == null) {
      return MotionHelper$FlingDirection.NONE;
    }
    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
    float vx = velocityTracker.getXVelocity();
    float vy = velocityTracker.getYVelocity();
    if (Math.max(Math.abs(vx), Math.abs(vy)) < minimumFlingVelocity) {
      return MotionHelper$FlingDirection.NONE;
    }
    if (Math.abs(vx) >= Math.abs(vy)) {
      return vx < 0 ? MotionHelper$FlingDirection.LEFT : MotionHelper$FlingDirection.RIGHT;
    }
    return vy < 0 ? MotionHelper$FlingDirection.UP : MotionHelper$FlingDirection.DOWN;
  }

  /**
   * Only ACTION_UP and ACTION_CANCEL release the tracker and clear the start point. Other actions
   * leave the state unchanged.
   */
  public void onEndTouchEvent(MotionEvent ev) {
    final int action = ev.getActionMasked();
    // Reset the velocity tracker back to its initial state.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      startMotionX = 0;
      startMotionY = 0;
    }
  }

  /**
   * Feeds every event to the tracker and creates one on first use. Only ACTION_DOWN sets the start
   * point, so later moves are measured from it.
   */
  public void onStartTouchEvent(MotionEvent ev) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);

    final int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      startMotionX = ev.getX();
      startMotionY = ev.getY();
    }
  }
}
