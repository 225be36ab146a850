package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks whether a touch gesture that began with {@link MotionEvent#ACTION_DOWN} has moved beyond
 * the touch slop from its reference point, horizontally, vertically or in either direction.
 */
public final class TouchSlopInterceptor {

  private final int touchSlop;

  private boolean hasReference;
  private boolean interceptable;

  /**
   * Whether or not the current touch motion event is outside of the slop size, in either the
   * horizontal or vertical direction.
   */
  public boolean wasOutsideSlop;

  /** Whether or not the current touch motion event is outside of the slop along the horizontal. */
  public boolean wasOutsideHorizontalSlop;

  /** Whether or not the current touch motion event is outside of the slop along the vertical. */
  public boolean wasOutsideVerticalSlop;

  /**
   * Reference point for the last {@link MotionEvent#ACTION_DOWN} touch event. The current position
   * is tested to determine whether or not the {@link #wasOutsideSlop} touch slop sized touch bounds
   * have been crossed.
   */
  public float referenceX, referenceY;

  public TouchSlopInterceptor(Context context) {
    ViewConfiguration viewConfig = ViewConfiguration.get(context);
    touchSlop = viewConfig.getScaledTouchSlop();
  }

  public final void onTouchEvent(MotionEvent ev) {
    // Latches on the first ACTION_DOWN and is never cleared. Events that arrive before any down
    // are ignored.
    interceptable |= ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    if (!interceptable) {
      return;
    }
    boolean actionDown = ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    // The reference point moves on every down. The sticky flags are therefore cleared only when a
    // new gesture starts.
    if (actionDown || !hasReference) {
      hasReference = true;
      // Start a new reference point for this gesture.
      wasOutsideSlop = wasOutsideHorizontalSlop = wasOutsideVerticalSlop = false;
      referenceX = ev.getX();
      referenceY = ev.getY();
    }
    // The flags stay set for the rest of the gesture, even if the finger comes back. The strict >
    // means a move of exactly touchSlop does not count: with slop 16 and reference x 100, x 116 is
    // inside and x 117 is outside.
    wasOutsideHorizontalSlop =
        wasOutsideHorizontalSlop || Math.abs(referenceX - ev.getX()) > touchSlop;
    wasOutsideVerticalSlop =
        wasOutsideVerticalSlop || Math.abs(referenceY - ev.getY()) > touchSlop;
    wasOutsideSlop = wasOutsideHorizontalSlop || wasOutsideVerticalSlop;
  }
}
