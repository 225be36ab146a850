/*
 * Turns Android gesture callbacks into event codes for one part and sends them through the native
 * body context's event dispatcher, and can start a fling on the part view's scroller. Down and
 * single-tap-up send a plain event and, when both tick counts are positive, a second event
 * carrying a point computed by the part view. Double tap and confirmed single tap send only the
 * plain event. Every callback returns true, so the detector treats each gesture as consumed.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.apps.dots.shared.EventCode;

/**
 * A GestureDetector.SimpleOnGestureListener that dispatches touch events for a part through the
 * native body's event dispatcher, and flings the TouchPartView's scroller when flinging is allowed.
 */
final class TouchPartViewGestureListener extends GestureDetector.SimpleOnGestureListener {

  private final boolean allowFling;
  private final NativeBodyContext nbContext;
  private final String partId;
  private final TouchPartView partView;
  private final int numTicksHorizontal;
  private final int numTicksVertical;

  public TouchPartViewGestureListener(
      TouchPartView partView,
      NativeBodyContext nativeBodyContext,
      String partId,
      int numTicksHorizontal,
      int numTicksVertical,
      boolean allowFling) {
    this.nbContext = nativeBodyContext;
    this.partId = partId;
    this.numTicksHorizontal = numTicksHorizontal;
    this.numTicksVertical = numTicksVertical;
    this.allowFling = allowFling;
    this.partView = partView;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    nbContext
        .getEventDispatcher()
        .dispatch(EventCode.INPUT_TOUCH_ON_DOUBLE_TAP.forPart(partId));
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN.forPart(partId));
    // Point events go out only when both tick counts are positive; if either is zero, only the
    // plain down event is sent.
    if (numTicksHorizontal > 0 && numTicksVertical > 0) {
      nbContext
          .getEventDispatcher()
          .dispatch(
              EventCode.INPUT_TOUCH_ON_DOWN_POINT.forPart(
                  partId, partView.computeTouchX(e.getX()), partView.computeTouchY(e.getY())));
    }
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // When flinging is off, the gesture is still reported as consumed but nothing moves.
    if (allowFling) {
      // The fling starts from the part view's current virtual touch position, with the velocity
      // truncated to int. Its bounds span the whole int range, so the fling is never clamped.
      partView.scroller.fling(
          (int) partView.virtualTouchX,
          (int) partView.virtualTouchY,
          (int) velocityX,
          (int) velocityY,
          Integer.MIN_VALUE,
          Integer.MAX_VALUE,
          Integer.MIN_VALUE,
          Integer.MAX_VALUE);
      partView.invalidate();
    }
    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent e) {
    nbContext
        .getEventDispatcher()
        .dispatch(EventCode.INPUT_TOUCH_ON_SINGLE_TAP.forPart(partId));
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_TAP.forPart(partId));
    // Uses the same tick condition as onDown, so an up point is sent exactly when a down point
    // would have been.
    if (numTicksHorizontal > 0 && numTicksVertical > 0) {
      nbContext
          .getEventDispatcher()
          .dispatch(
              EventCode.INPUT_TOUCH_ON_UP_POINT.forPart(
                  partId, partView.computeTouchX(e.getX()), partView.computeTouchY(e.getY())));
    }
    return true;
  }
}
