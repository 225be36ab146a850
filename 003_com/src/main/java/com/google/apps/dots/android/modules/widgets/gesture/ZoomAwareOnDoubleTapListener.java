package com.google.apps.dots.android.modules.widgets.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Gesture listener that only reports a double tap when the second tap is lifted without having
 * moved beyond the double-tap slop from where it went down. Subclasses handle the up event of the
 * second tap in {@link #handleOnDoubleTapUp}.
 */
public abstract class ZoomAwareOnDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

  /** The squared double-tap slop; moving further than this cancels the double tap. */
  private final float touchSlopSquared;

  /** The x,y coordinates of the down event. */
  private float downX;

  private float downY;

  /** Whether the current second tap has stayed within the slop since its down event. */
  private boolean realDoubleTap;

  public ZoomAwareOnDoubleTapListener(Context context) {
    // Squared once so the move check can compare squared distances without a square root; a slop
    // of 24 px gives 576.
    touchSlopSquared =
        (float) Math.pow(ViewConfiguration.get(context.getApplicationContext())
                                         .getScaledDoubleTapSlop(), 2);
  }

  /**
   * Always returns false; the double tap is handled on the up event of the second tap instead, in
   * {@link #handleOnDoubleTapUp}.
   */
  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Each new down of the second tap re-arms the flag and records the origin that later moves
        // are measured from.
        realDoubleTap = true;
        downX = e.getX();
        downY = e.getY();
        break;
      case MotionEvent.ACTION_UP:
        if (realDoubleTap) {
          return handleOnDoubleTapUp(e);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        float distanceSquared =
            (float) (Math.pow(e.getX() - downX, 2) + Math.pow(e.getY() - downY, 2));
        // We don't want to trigger double tap if they did a drag.
        if (distanceSquared > touchSlopSquared) {
          // Once cleared, the flag stays false until the next down, so drifting back inside the
          // slop does not restore the double tap.
          realDoubleTap = false;
        }
        break;
      default:
    }
    // Down and move are never consumed, and neither is an up after a drag.
    return false;
  }

  /**
   * For handling MotionEvent#ACTION_UP, should return true if you want this view to "consume" this
   * double tap.
   */
  protected boolean handleOnDoubleTapUp(MotionEvent e) {
    handleOnDoubleTapUp$ar$ds(e);
    return true;
  }

  /**
   * The form of {@link #handleOnDoubleTapUp} whose result the shrinker dropped (always consumed),
   * which the image item fragment's zoom listener overrides; handleOnDoubleTapUp passes the tap
   * to it by default.
   */
  protected void handleOnDoubleTapUp$ar$ds(MotionEvent e) {}
}
