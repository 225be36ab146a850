// Stand-in for androidx's MotionEventCompat: the platform MotionEvent calls it stands for.
package androidx.core.view;

import android.view.MotionEvent;

public class MotionEventCompat {
  protected MotionEventCompat() {}

  public static int getActionMasked(MotionEvent event) {
    return event.getActionMasked();
  }

  public static int getActionIndex(MotionEvent event) {
    return event.getActionIndex();
  }

  public static float getX(MotionEvent event, int pointerIndex) {
    return event.getX(pointerIndex);
  }

  public static float getY(MotionEvent event, int pointerIndex) {
    return event.getY(pointerIndex);
  }

  /** getX(event, 0) with the pointer index the shrinker dropped. */
  public static float getX$ar$ds(MotionEvent event) {
    return getX(event, 0);
  }

  /** getY(event, 0) with the pointer index the shrinker dropped. */
  public static float getY$ar$ds(MotionEvent event) {
    return getY(event, 0);
  }

  public static int getPointerId(MotionEvent event, int pointerIndex) {
    return event.getPointerId(pointerIndex);
  }

  public static int findPointerIndex(MotionEvent event, int pointerId) {
    return event.findPointerIndex(pointerId);
  }

  public static int getPointerCount(MotionEvent event) {
    return event.getPointerCount();
  }
}
