package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Scroller;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.common.math.IntMath;

/**
 * A {@code TouchPartView} represents a generic part that represents some region defined by some
 * number of touch ticks in each dimensions. It responds to touch inputs by sending along a tick
 * position.
 */
public class TouchPartView extends ActivatorPartView {

  // If flung, this limits how many numTicks get handled/scrolled in the scroller each frame.  As
  // much as we want to catch up with where the scroller wants us to be, we don't want to lag
  // perceivably behind it.
  private static final int MAX_FLING_TICKS_PER_FRAME = 5;

  // Null when no part id was configured; touch handling is then left to the superclass.
  private final String partId;
  private final int numTicksHorizontal;
  private final int numTicksVertical;
  private final boolean wrapAround;

  private final Scroller scroller;

  private final int swipeDistanceThreshold;

  private GestureDetector gestureDetector;

  /**
   * Records a kind of 'virtual' touch position based on where the user is currently dragging and
   * flinging. To reason about everything consistently, this value is used as the source of truth
   * for goofy intermixes of moving and scrolling.
   */
  private float virtualTouchX;
  private float virtualTouchY;

  /**
   * These 'start' positions are used to determine a swipe gesture, separately from actual ticks. It
   * records where on the touchscreen the user started a drag.
   */
  private float virtualTouchXStart;
  private float virtualTouchYStart;

  private boolean hasFiredSwipe;

  /**
   * @param allowFling whether events should also be dispatched if the user "flings" the
   *     TouchPartView
   * @param wrapAround whether the event tick positions should "wrap around". For example, if this
   *     flag is true and the magnitude of computed positions are "valid positions" + 1, those
   *     computed positions will instead be defined as 0. Otherwise, the computed positions will be
   *     clipped to "valid positions".
   */
  public TouchPartView(final Context context, final NativeBodyContext nbContext,
      String partId, final int numTicksHorizontal, final int numTicksVertical,
      final boolean allowFling, final boolean wrapAround) {
    // The superclass receives the part id as passed, while the field below holds null in place of
    // an empty id.
    super(context, nbContext, partId, false, false);
    this.partId = Strings.emptyToNull(partId);
    this.numTicksHorizontal = numTicksHorizontal;
    this.numTicksVertical = numTicksVertical;
    this.wrapAround = wrapAround;
    scroller = new Scroller(context);
    swipeDistanceThreshold = context.getResources().getDimensionPixelSize(
        R.dimen.magazines_native_body_swipe_distance);
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent ev) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN.forPart(partId));
        // Point events are sent only when both axes have ticks. With zero ticks on either axis,
        // scaleTouchPoint would report 0 on that axis.
        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN_POINT.forPart(partId,
              computeTouchX(ev.getX()), computeTouchY(ev.getY())));
        }
        return true;
      }


      @Override
      public boolean onSingleTapUp(MotionEvent ev) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_TAP.forPart(partId));
        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_UP_POINT.forPart(partId,
              computeTouchX(ev.getX()), computeTouchY(ev.getY())));
        }
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent ev) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_SINGLE_TAP.forPart(partId));
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOUBLE_TAP.forPart(partId));
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (allowFling) {
          // A fling starts from the virtual position, not the raw finger position, and has no
          // bounds. Tick clamping or wrapping happens later, in scaleTouchPoint.
          scroller.fling((int) virtualTouchX, (int) virtualTouchY, (int) velocityX,
              (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
              Integer.MAX_VALUE);
          // This invalidate starts the computeScroll cycle that feeds fling positions into
          // adjustVirtualTouchTo.
          invalidate();
        }
        return true;
      }
    });
  }

  private int computeTouchX(float x) {
    return scaleTouchPoint(x, getWidth(), numTicksHorizontal);
  }

  private int computeTouchY(float y) {
    return scaleTouchPoint(y, getHeight(), numTicksVertical);
  }

  private int scaleTouchPoint(float point, int length, int numTicks) {
    int touchPoint = 0;
    if (numTicks > 0 && length > 0) {
      // Example: 10 ticks, width 500, x 137 gives floor(1370 / 500) = 2. floor matters for
      // negative positions: x -30 gives -1, not 0. That becomes 9 with wrapAround, or 0 when
      // clamped.
      int roughTouchPoint = (int) Math.floor(((float) (numTicks * point)) / length);
      touchPoint =
          wrapAround ? IntMath.mod(roughTouchPoint, numTicks) : MathUtil.clamp(roughTouchPoint, 0,
              numTicks - 1);
    }
    return touchPoint;
  }

  /**
   * Adjusts the touch position (virtualTouchX and virtualTouchY), and fires off all related tick
   * events up to MAX_FLING_TICKS_PER_FRAME.
   */
  private void adjustVirtualTouchTo(float newX, float newY) {
    // The old ticks must be read before the virtual position is overwritten, so the loops see the
    // delta.
    int oldTouchX = computeTouchX(virtualTouchX);
    int oldTouchY = computeTouchY(virtualTouchY);

    virtualTouchX = newX;
    virtualTouchY = newY;

    int newTouchX = computeTouchX(virtualTouchX);
    int newTouchY = computeTouchY(virtualTouchY);

    // The cap is shared by both axes, and X is drained first. A large diagonal step can therefore
    // use the whole budget on X. Ticks past the cap are not carried over, because the next call
    // starts from the position already stored.
    int numEventsToSend = 0;
    for (int dx = Integer.signum(newTouchX - oldTouchX), nextX = oldTouchX; nextX != newTouchX
        && numEventsToSend < MAX_FLING_TICKS_PER_FRAME; nextX += dx, numEventsToSend++) {
      nbContext.getEventDispatcher().dispatch(
          EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, dx, 0));
    }
    for (int dy = Integer.signum(newTouchY - oldTouchY), nextY = oldTouchY; nextY != newTouchY
        && numEventsToSend < MAX_FLING_TICKS_PER_FRAME; nextY += dy, numEventsToSend++) {
      nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, 0, dy));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean superTouchEventValue = true;
    // Defer to the superclass when no part id is configured.
    if (partId == null) {
      superTouchEventValue = super.onTouchEvent(ev);
    } else {
      // The parent is only stopped from intercepting when the part has more than one tick on some
      // axis. With one tick there is nothing to move, so parent paging still works.
      if (numTicksHorizontal > 1 || numTicksVertical > 1) {
        // If we're receiving touch events, then we're probably moving this ticker, and the
        // swiping/paging will look weird if we allow it to propagate to the parent.
        ViewParent parent = getParent();
        if (parent != null) {
          parent.requestDisallowInterceptTouchEvent(true);
        }
      }
      switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          // A new touch stops any running fling and re-anchors both the virtual position and the
          // swipe start to the finger.
          scroller.abortAnimation();
          virtualTouchX = ev.getX();
          virtualTouchY = ev.getY();
          virtualTouchXStart = virtualTouchX;
          virtualTouchYStart = virtualTouchY;
          hasFiredSwipe = false;
          break;
        case MotionEvent.ACTION_UP:
          nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_UP.forPart(partId));
          break;
        case MotionEvent.ACTION_MOVE:
          // Ticks are advanced before swipe detection. Swipe detection compares the raw finger
          // position against the start, not the ticks.
          adjustVirtualTouchTo(ev.getX(), ev.getY());
          maybeFireSwipe(ev.getX(), ev.getY());
          break;
        case MotionEvent.ACTION_CANCEL:
          nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_CANCEL.forPart(partId));
          break;
      }
      // The detector sees every event after the switch, so onFling reads the virtual position
      // already updated by the last ACTION_MOVE.
      gestureDetector.onTouchEvent(ev);
    }
    // With a part id, every event is claimed (true), so this view keeps receiving the whole
    // gesture.
    return superTouchEventValue;
  }

  private void maybeFireSwipe(float x, float y) {
    // At most one swipe fires per touch sequence. The flag is only cleared on ACTION_DOWN.
    if (!hasFiredSwipe) {
      int swipeDistanceX = (int) Math.abs(virtualTouchXStart - x);
      int swipeDistanceY = (int) Math.abs(virtualTouchYStart - y);
      // Determine the direction in which the user swipes - right, left, up or down. The
      // direction is determined by the maximum of the absolute difference between the X and
      // Y start coordinates and the current X and Y coordinates. For example, if the absolute
      // difference of the X coordinates is larger than the absolute difference of the Y
      // coordinates, the swipe is considered to be in the left/right direction.
      if (swipeDistanceX >= swipeDistanceY) {
        if (swipeDistanceX > swipeDistanceThreshold) {
          hasFiredSwipe = true;
          if (x > virtualTouchXStart) {
            nbContext.getEventDispatcher().dispatch(
                EventCode.INPUT_TOUCH_ON_SWIPE_RIGHT.forPart(partId));
          } else {
            nbContext.getEventDispatcher().dispatch(
                EventCode.INPUT_TOUCH_ON_SWIPE_LEFT.forPart(partId));
          }
        }
      } else {
        if (swipeDistanceY > swipeDistanceThreshold) {
          hasFiredSwipe = true;
          if (y > virtualTouchYStart) {
            nbContext.getEventDispatcher().dispatch(
                EventCode.INPUT_TOUCH_ON_SWIPE_DOWN.forPart(partId));
          } else {
            nbContext.getEventDispatcher().dispatch(
                EventCode.INPUT_TOUCH_ON_SWIPE_UP.forPart(partId));
          }
        }
      }
    }
  }

  @Override
  public void computeScroll() {
    // While the fling runs, each frame moves the virtual position and invalidates again to request
    // the next frame.
    if (scroller.computeScrollOffset()) {
      adjustVirtualTouchTo(scroller.getCurrX(), scroller.getCurrY());
      invalidate();
    }
  }
}
