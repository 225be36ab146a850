package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Root of the part view hierarchy. Routes touch events to its single child and handles
 * taps that no child handled.
 */
public class RootPartView extends FramePartView {


  // True if the current touch trace has left the touch slop.
  private boolean wasOutsideSlopInTrace;

  private boolean isInGesture;

  // Set when any descendants asks for disallowing interception.
  private boolean disallowIntercept;

  private final TouchSlopInterceptor touchSlopInterceptor;
  private final GestureDetector gestureDetector;

  /**
   * Stays 1 until letterboxForContentRect is called.
   */
  private float letterboxScale = 1;
  private boolean intercepting;

  public RootPartView(Context context) {
    super(context, null);

    touchSlopInterceptor = new TouchSlopInterceptor(context);
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Counts as a click only while this view handles the trace and the finger never left the
        // slop.
        if (isInGesture && !wasOutsideSlopInTrace) {
          onUnhandledClick();
        }
        return true;
      }
    });
  }

  /**
   * Scales the content rect to fit within this view while keeping its aspect ratio, and
   * centers the resulting content area.
   */
  public void letterboxForContentRect(RectF contentRect) {
    // Example: a 1000x800 view and 500x500 content give scale min(2, 1.6) = 1.6. That makes an
    // 800x800 area at left floor(100) = 100, top 0.
    letterboxScale = Math.min(getWidth() / contentRect.width(), getHeight() / contentRect.height());
    float scaledWidth = letterboxScale * contentRect.width();
    float scaledHeight = letterboxScale * contentRect.height();
    float left = (float) Math.floor((getWidth() - scaledWidth) / 2);
    float top = (float) Math.floor((getHeight() - scaledHeight) / 2);
    setContentArea(left, top, left + scaledWidth, top + scaledHeight);
  }

  protected float getLetterboxScale() {
    return letterboxScale;
  }


  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallow) {
    disallowIntercept = disallow;
    // Keeps the slop interceptor in step with the descendant's request.
    touchSlopInterceptor.setInterceptable(!disallowIntercept);
    super.requestDisallowInterceptTouchEvent(disallow);
  }

  private boolean dispatchTransformedEvent(MotionEvent event, View child) {
    // Moves the event into the child's coordinates, then restores it so the caller sees it
    // unchanged.
    float tx = child.getLeft() - getScrollX();
    float ty = child.getTop() - getScrollY();
    event.offsetLocation(-tx, -ty);
    boolean handled = child.dispatchTouchEvent(event);
    event.offsetLocation(tx, ty);
    return handled;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean handled = true;
    // The slop interceptor sees every event, including the down that starts a trace.
    boolean outsideTapSlop = touchSlopInterceptor.onTouchEvent(ev).wasOutsideSlop;
    // A down starts a new trace and clears all per-trace state.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      wasOutsideSlopInTrace = false;
      disallowIntercept = false;
      intercepting = false;
    } else {
      wasOutsideSlopInTrace |= outsideTapSlop;
    }
    // The gesture detector sees every event whoever handles it, so taps nobody handled are still
    // detected.
    gestureDetector.onTouchEvent(ev);
    // Manual routing applies only with exactly one child; otherwise the default dispatch is used.
    if (getChildCount() == 1) {
      final View child = getChildAt(0);
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        handled = dispatchTransformedEvent(ev, child);
        if (!handled) {
          // We are not going to steal the down event, as no child has claimed interest.
          // Handle the rest of this trace here.
          intercepting = true;
          handled = onTouchEvent(ev);
        }
      } else {
        // On interception the child gets a CANCEL at the same location, and the rest of the trace
        // goes to onTouchEvent. The original action is restored so onTouchEvent sees the real one.
        if (!intercepting && !disallowIntercept && onInterceptTouchEvent(ev)) {
          int originalAction = ev.getAction();
          ev.setAction(MotionEvent.ACTION_CANCEL);
          dispatchTransformedEvent(ev, child);
          ev.setAction(originalAction);
          intercepting = true;
        }
        if (!intercepting) {
          handled = dispatchTransformedEvent(ev, child);
        } else {
          handled = onTouchEvent(ev);
        }
      }
      return handled;
    } else {
      return super.dispatchTouchEvent(ev);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // TODO: Come up with a more sophisticated heuristic.
    // This logic should occur when we are considering leaving a scrollview.
    boolean leaveSlop = wasOutsideSlopInTrace;
    return leaveSlop;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    isInGesture = true;

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        isInGesture = false;
    }

    // Once the trace leaves the slop, the event is reported as not handled.
    return !wasOutsideSlopInTrace;
  }
}
