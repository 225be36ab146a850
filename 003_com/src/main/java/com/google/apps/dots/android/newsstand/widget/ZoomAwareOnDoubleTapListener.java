package com.google.apps.dots.android.newsstand.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * OnGestureListener variant whose handleOnDoubleTapUp only fires when a true double tap has
 * occurred: two taps in rapid succession without the second one moving beyond the double tap slop.
 */
public abstract class ZoomAwareOnDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

  /**
   * The down position of the second tap; moves of that tap are measured from here.
   */
  private float downX;
  private float downY;
  private boolean realDoubleTap;
  /**
   * Kept squared so the move check can compare squared distances without a square root.
   */
  final float touchSlopSquared =
      (float) Math.pow(
          ViewConfiguration.get(NSDepend.appContext()).getScaledDoubleTapSlop(),
          2);

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    // Delegates to onDoubleTapEvent where we can track potential scale events.
    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent e) {
    boolean handled = false;
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Each down of the second tap starts a new candidate, so an earlier gesture's movement
        // cannot cancel this one.
        realDoubleTap = true;
        downX = e.getX();
        downY = e.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        // Squared distance from the down point. A 3 px by 4 px move gives 25, compared against the
        // squared slop.
        float dX = (float) (Math.pow(e.getX() - downX, 2) + Math.pow(e.getY() - downY, 2));
        if (dX > touchSlopSquared) {
          realDoubleTap = false;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (realDoubleTap) {
          // Only the up of a second tap that stayed within the slop reaches the subclass;
          // otherwise the event reports not handled.
          handled = handleOnDoubleTapUp(e);
        }
        break;
    }
    return handled;
  }

  protected abstract boolean handleOnDoubleTapUp(MotionEvent e);
}
