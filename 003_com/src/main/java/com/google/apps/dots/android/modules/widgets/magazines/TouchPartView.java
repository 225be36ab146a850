/*
 * Maps touches on this view to a grid of numTicksHorizontal by numTicksVertical cells and reports
 * them to the part's event dispatcher. onTouchEvent handles raw actions first. It tracks
 * virtualTouchX/Y and sends cell-by-cell moves, at most one swipe per gesture, and up and cancel
 * events. It then feeds the GestureDetector, which sends down, tap, single- and double-tap events
 * and can start a fling on scroller. computeScroll walks the fling through the same
 * adjustVirtualTouchTo used for drags, so both share the virtual position. Without a part id the
 * view uses its superclass's touch handling.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Scroller;

import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;
import com.google.common.math.IntMath;

/**
 * Implementation of a part that listens to touch events, and scales them to a range of touch-points.
 */
public final class TouchPartView extends ActivatorPartView {

  private final String partId;

  private final int numTicksHorizontal;
  private final int numTicksVertical;
  public float virtualTouchX;
  public float virtualTouchY;
  private final GestureDetector gestureDetector;
  public final Scroller scroller;
  private final boolean wrapAround;

  private final float swipeDistanceThreshold;

  private float virtualTouchXStart;
  private float virtualTouchYStart;
  private boolean hasFiredSwipe;

  public TouchPartView(Context context, final NativeBodyContext nativeBodyContext,
      String partId, int numTicksHorizontal, int numTicksVertical, final boolean allowFling,
      boolean wrapAround) {
    super(context, nativeBodyContext, partId, false, false);
    // An empty id becomes null, which onTouchEvent treats as having no touch behaviour of its own.
    this.partId = Platform.emptyToNull(partId);
    this.numTicksHorizontal = numTicksHorizontal;
    this.numTicksVertical = numTicksVertical;
    this.wrapAround = wrapAround;
    scroller = new Scroller(context);
    // Swipe threshold: 30 dp converted to pixels.
    swipeDistanceThreshold = ViewUtil.dpToPx(30, context.getResources());

    // Callbacks on interesting touchy events.
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN.forPart(partId));
        // Point events need both axes to have ticks. With a zero count on either axis only the
        // plain event is sent.
        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN_POINT
              .forPart(partId, computeTouchX(e.getX()), computeTouchY(e.getY())));
        }
        return true;
      }
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_TAP.forPart(partId));
        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_UP_POINT
              .forPart(partId, computeTouchX(e.getX()), computeTouchY(e.getY())));
        }
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_SINGLE_TAP.forPart(partId));
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        nativeBodyContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOUBLE_TAP.forPart(partId));
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (allowFling) {
          // Flings start at the current virtual position with no bounds. invalidate leads to
          // computeScroll, which feeds the animation back in.
          scroller.fling((int) virtualTouchX, (int) virtualTouchY,
              (int) velocityX, (int) velocityY,
              Integer.MIN_VALUE, Integer.MAX_VALUE,
              Integer.MIN_VALUE, Integer.MAX_VALUE);
          invalidate();
        }
        return true;
      }
    });
  }

  @Override
  public final void computeScroll() {
    // While the fling runs, each frame moves the virtual touch and asks for another frame;
    // ACTION_DOWN aborts it.
    if (scroller.computeScrollOffset()) {
      adjustVirtualTouchTo(scroller.getCurrX(), scroller.getCurrY());
      invalidate();
    }
  }

  /**
   * Compares the cells before and after the move and sends one unit move per cell crossed, x
   * before y, sharing a budget of five. Example: going from x cell 2 to 9 sends five +1 moves and
   * no y moves. The last two cells are never sent, since the virtual position already holds the
   * new point. With wrapAround and four ticks, going from cell 3 to 0 sends three -1 moves.
   */
  private void adjustVirtualTouchTo(float newVirtualTouchX, float newVirtualTouchY) {
    // Virtual touch introduces a smoothing behaviour in which you can move more than one
    // tick per dispatch stage.
    int oldTouchX = computeTouchX(virtualTouchX);
    int oldTouchY = computeTouchY(virtualTouchY);
    virtualTouchX = newVirtualTouchX;
    virtualTouchY = newVirtualTouchY;
    int stopTouchX = computeTouchX(virtualTouchX);
    int stopTouchY = computeTouchY(virtualTouchY);
    int delta = 0;
    int touchX = oldTouchX;
    int dx = Integer.signum(stopTouchX - oldTouchX);
    // At most this many move events are dispatched per adjustment.
    int max_delta = 5;
    while (touchX != stopTouchX && delta < max_delta) {
      nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, dx, 0));
      touchX += dx;
      delta += 1;
    }
    int touchY = oldTouchY;
    int dy = Integer.signum(stopTouchY - oldTouchY);
    while (touchY != stopTouchY && delta < max_delta) {
      nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, 0, dy));
      touchY += dy;
      delta += 1;
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    if (partId == null) {
      return super.onTouchEvent(ev);
    }
    // With more than one cell on an axis the part needs drags, so the parent is asked not to
    // intercept them.
    if (numTicksHorizontal > 1 || numTicksVertical > 1) {
      ViewParent parent = getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        scroller.abortAnimation();
        // A new gesture resets the virtual position and the swipe origin to the raw touch.
        virtualTouchX = ev.getX();
        virtualTouchY = ev.getY();
        virtualTouchXStart = virtualTouchX;
        virtualTouchYStart = virtualTouchY;
        hasFiredSwipe = false;
        break;
      case MotionEvent.ACTION_MOVE:
        adjustVirtualTouchTo(ev.getX(), ev.getY());
        float currentX = ev.getX();
        float currentY = ev.getY();
        // Only the larger axis counts, after truncation to int, and hasFiredSwipe limits each
        // gesture to one swipe. Example at 1 px per dp: start (100,100) and now (150,110) give dx
        // 50 >= dy 10 and 50 > 30, so SWIPE_RIGHT is sent.
        if (!hasFiredSwipe) {
          int dx = (int) Math.abs(virtualTouchXStart - currentX);
          int dy = (int) Math.abs(virtualTouchYStart - currentY);
          if (dx >= dy) {
            if (dx > swipeDistanceThreshold) {
              hasFiredSwipe = true;
              if (currentX > virtualTouchXStart) {
                nbContext.getEventDispatcher().dispatch(
                    EventCode.INPUT_TOUCH_ON_SWIPE_RIGHT.forPart(partId));
              } else {
                nbContext.getEventDispatcher().dispatch(
                    EventCode.INPUT_TOUCH_ON_SWIPE_LEFT.forPart(partId));
              }
            }
          } else {
            if (dy > swipeDistanceThreshold) {
              hasFiredSwipe = true;
              if (currentY > virtualTouchYStart) {
                nbContext.getEventDispatcher().dispatch(
                    EventCode.INPUT_TOUCH_ON_SWIPE_DOWN.forPart(partId));
              } else {
                nbContext.getEventDispatcher().dispatch(
                    EventCode.INPUT_TOUCH_ON_SWIPE_UP.forPart(partId));
              }
            }
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_UP.forPart(partId));
        break;
      case MotionEvent.ACTION_CANCEL:
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_CANCEL.forPart(partId));
        break;
    }
    gestureDetector.onTouchEvent(ev);
    // Always claims the event so the rest of the gesture keeps arriving here.
    return true;
  }

  public final int computeTouchX(float x) {
    return scaleTouchPoint(x, getWidth(), numTicksHorizontal);
  }

  /**
   * Scales the coordinate to cells and floors it. Example with length 300 and 3 ticks: 250 gives
   * 2.5 and cell 2, and 300 gives 3, which wraps to 0 or clamps to 2. -10 gives -1, which wraps to
   * 2 or clamps to 0. No ticks or zero size gives 0.
   */
  private int scaleTouchPoint(float coordinate, int length, int numTicks) {
    if (numTicks <= 0 || length <= 0) {
      return 0;
    }
    float touchPoint = coordinate * numTicks / length;
    int i = (int) Math.floor(touchPoint);
    return wrapAround ? IntMath.mod(i, numTicks) : MathUtil.clamp(i, 0, numTicks - 1);
  }

  public final int computeTouchY(float y) {
    return scaleTouchPoint(y, getHeight(), numTicksVertical);
  }
}
