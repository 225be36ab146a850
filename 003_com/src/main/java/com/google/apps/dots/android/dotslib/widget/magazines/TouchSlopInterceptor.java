package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Helps a composite view determine if it should respond to a touch sequence or whether that
 * should be delegated to a child.
 *
 * Given an initial down, at least one child has a 'reference' event, to which other events are
 * differenced. If a child view has not gone outside touch slop, then it's still willing to
 * respond to touch initiation events (down), and that can be asked along the lines of:
 * <pre>
 *   interceptor.onTouchEvent(event).wasOutsideSlop;
 * </pre>
 * Most types of children can keep firing from the same reference.
 *
 * However, if interception should be switched off until the next touch down, you can use it
 * like:
 * <pre>
 * interceptor.setInterceptable(true);
 * if (interceptor.onTouchEvent(event).wasOutsideSlop) {
 *   // Send touch
 * } else {
 *   interceptor.setInterceptable(false);
 * }
 * </pre>
 */
public class TouchSlopInterceptor {

  /**
   * The platform touch slop, in pixels, scaled for the screen density.
   */
  private final int touchSlop;

  private float referenceX;
  private float referenceY;

  private boolean hasReference;
  private boolean interceptable;

  /**
   * These flags are sticky. Once a distance exceeds the slop they stay true until the reference is
   * reset.
   */
  public boolean wasOutsideHorizontalSlop;
  public boolean wasOutsideVerticalSlop;
  public boolean wasOutsideSlop;

  public TouchSlopInterceptor(Context context) {
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  private void resetReference(boolean hasReference) {
    this.hasReference = hasReference;
    wasOutsideHorizontalSlop = false;
    wasOutsideVerticalSlop = false;
    wasOutsideSlop = false;
  }

  public void setInterceptable(boolean interceptable) {
    this.interceptable = interceptable;
    if (!interceptable) {
      // Turning interception off drops the reference. The next event handled while interceptable
      // becomes the new reference.
      resetReference(false);
    }
  }

  public TouchSlopInterceptor onTouchEvent(MotionEvent event) {
    boolean isActionDown = event.getActionMasked() == MotionEvent.ACTION_DOWN;
    // A down always re-enables interception, whatever setInterceptable last set.
    interceptable |= isActionDown;
    if (interceptable) {
      // If the event moves too far away from the reference event, it is "wasOutsideSlop".
      if (isActionDown || !hasReference) {
        resetReference(true);
        referenceX = event.getX();
        referenceY = event.getY();
      }
      wasOutsideHorizontalSlop =
          wasOutsideHorizontalSlop || Math.abs(referenceX - event.getX()) > touchSlop;
      wasOutsideVerticalSlop =
          wasOutsideVerticalSlop || Math.abs(referenceY - event.getY()) > touchSlop;
      wasOutsideSlop = wasOutsideHorizontalSlop || wasOutsideVerticalSlop;
    }
    return this;
  }
}
