/*
 * Turns touches on a part into events sent through the context's event dispatcher. A
 * GestureDetector reports down, tap, single-tap and double-tap events. In grid mode, positions map
 * to tick cells, and drags or flings move a virtual touch point that emits one unit move event for
 * each cell boundary it crosses. After layout or transform changes, a delayed check sends
 * enter-screen and exit-screen events.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Scroller;

import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.DotsMathUtil;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.common.math.IntMath;

/**
 * <p>A {@link FramePartView} that represents a button-like view that
 * supports Touch Surface eventing.
 * 
 * <p>This view supports two modes:
 * 
 * <ul>
 * <li>
 * <b>Simple Button Mode</b>: This is the default mode that makes this view act like a button.
 * <li>
 * <b>Grid Mode</b>: The view's layout rectangle has a grid laid over it. These grid positions can be adjusted
 * with touches or flings.
 * </ul>
 * 
 */
public class ButtonPartView extends FramePartView {
  private static final int ON_SCREEN_TRIGGER_DELAY = 250;
  /**
   * Caps the move events sent by one adjustVirtualTouchTo call, counting both axes together.
   */
  private static int MAX_FLING_TICKS_PER_FRAME = 5;

  private final NativeBodyContext nbContext;
  private final String partId;

  private final int numTicksHorizontal;
  private final int numTicksVertical;
  private final boolean allowFling;
  private final boolean wrapAround;

  private final Scroller scroller;

  private GestureDetector gestureDetector;

  /**
   * The part enters the screen above 0.99 visible and exits below 0.01, so small jitter between
   * the two values sends no events.
   */
  private boolean hasEnteredScreen;

  private final DelayedRunnable maybeTriggerOnScreenRunnable = new DelayedRunnable(new Handler(), new Runnable() {
    @Override
    public void run() {
      maybeTriggerOnScreen();
    }
  });

  /**
   * Virtual touch point in view pixel coordinates, set on touch down and moved by drags or by the
   * fling scroller; it is not limited to the view bounds.
   */
  private float virtualTouchX;
  private float virtualTouchY;

  public ButtonPartView(Context context, final NativeBodyContext nbContext, String partId, final int numTicksHorizontal, final int numTicksVertical,
      final boolean allowFling, final boolean wrapAround) {
    super(context);
    this.nbContext = nbContext;
    // An empty id becomes null, and maybeTriggerOnScreen and the parent-intercept request only act
    // when the id is set.
    this.partId = Strings.emptyToNull(partId);
    this.numTicksHorizontal = numTicksHorizontal;
    this.numTicksVertical = numTicksVertical;
    this.allowFling = allowFling;
    this.wrapAround = wrapAround;

    this.scroller = new Scroller(context);

    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent ev) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_DOWN.forPart(partId));

        // Point events are only sent when both axes have ticks.
        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nbContext.getEventDispatcher().dispatch(
              EventCode.INPUT_TOUCH_ON_DOWN_POINT.forPart(partId, computeTouchX(ev.getX()), computeTouchY(ev.getY())));
        }

        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent ev) {
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_TAP.forPart(partId));

        if (numTicksHorizontal > 0 && numTicksVertical > 0) {
          nbContext.getEventDispatcher().dispatch(
              EventCode.INPUT_TOUCH_ON_UP_POINT.forPart(partId, computeTouchX(ev.getX()), computeTouchY(ev.getY())));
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
          // The fling starts at the virtual point with no bounds; invalidate starts computeScroll
          // calls, which turn the scroller position into move events.
          scroller.fling((int) virtualTouchX, (int) virtualTouchY, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
              Integer.MIN_VALUE, Integer.MAX_VALUE);
          invalidate();
        }

        return true;
      }
    });
  }

  /**
   * Computes the horizontal virtual touch point given raw lateral touch event coordinates.
   */
  private int computeTouchX(float x) {
    return scaleTouchPoint(x, getWidth(), numTicksHorizontal);
  }

  /**
   * Computes the vertical virtual touch point given raw longitudinal touch event coordinates.
   */
  private int computeTouchY(float y) {
    return scaleTouchPoint(y, getHeight(), numTicksVertical);
  }

  /**
   * Example: 4 ticks over 200 px at x = 130 gives floor(2.6) = 2; x = -10 gives -1, which wraps to
   * 3 or clamps to 0; x = 250 gives 5, which wraps to 1 or clamps to 3. Zero ticks or zero size
   * gives 0.
   */
  private int scaleTouchPoint(float x, int range, int ticks) {
    int touch;
    if (ticks > 0 && range > 0) {
      int rawTick = (int) Math.floor(ticks * x / range);
      if (wrapAround) {
        touch = IntMath.mod(rawTick, ticks);
      } else {
        touch = DotsMathUtil.clamp(rawTick, 0, ticks - 1);
      }
    } else {
      touch = 0;
    }
    return touch;
  }

  /**
   * Adjusts the virtual touch points to the specified (x, y) point, which is a point in the touch event coords space (not the virtual touch space).
   * <p>
   * Fires off any move events necessary inbetween.
   */
  private void adjustVirtualTouchTo(float x, float y) {
    // Old cells must be read before the point is overwritten, because the steps are counted from
    // the old cell to the new one.
    final int iOld = computeTouchX(virtualTouchX);
    final int jOld = computeTouchY(virtualTouchY);

    virtualTouchX = x;
    virtualTouchY = y;

    final int iNew = computeTouchX(virtualTouchX);
    final int jNew = computeTouchY(virtualTouchY);

    int dispatchCount = 0;

    // di is -1, 0 or +1, and each step sends a unit move. Example: a move from cell 1 to cell 4
    // sends three (+1, 0) moves. The point itself is always updated, so steps past the cap are not
    // sent in a later call.
    int di = Integer.signum(iNew - iOld);
    for (int i = iOld; i != iNew && dispatchCount < MAX_FLING_TICKS_PER_FRAME; i += di, dispatchCount++) {
      nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, di, 0));
    }
    int dj = Integer.signum(jNew - jOld);
    for (int j = jOld; j != jNew && dispatchCount < MAX_FLING_TICKS_PER_FRAME; j += dj, dispatchCount++) {
      nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_MOVE.forPart(partId, 0, dj));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean handled = true;

    // In grid mode with more than one tick on an axis, the parent is asked not to take the drag.
    if (partId != null && (numTicksHorizontal > 1 || numTicksVertical > 1)) {
      ViewParent parent = getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A new touch stops any fling in progress and resets the virtual point to the finger.
        scroller.abortAnimation();
        virtualTouchX = ev.getX();
        virtualTouchY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        // Handle this as a virtual point update.
        adjustVirtualTouchTo(ev.getX(), ev.getY());
        break;
      case MotionEvent.ACTION_UP:
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_UP.forPart(partId));
        break;
      case MotionEvent.ACTION_CANCEL:
        nbContext.getEventDispatcher().dispatch(EventCode.INPUT_TOUCH_ON_CANCEL.forPart(partId));
        break;
    }
    // The raw handling above runs first, so on a tap INPUT_TOUCH_ON_UP is sent before the
    // detector's tap event.
    if (gestureDetector != null) {
      gestureDetector.onTouchEvent(ev);
    } else {
      handled = super.onTouchEvent(ev);
    }
    return handled;
  }

  @Override
  public void computeScroll() {
    // computeScrollOffset stays true while the fling runs, and each frame moves the virtual point
    // and asks for another frame.
    if (scroller.computeScrollOffset()) {
      adjustVirtualTouchTo(scroller.getCurrX(), scroller.getCurrY());
      invalidate();
    }
  }

  private void maybeTriggerOnScreen() {
    if (partId != null) {
      float screenFraction = nativeWidgetHelper.getVisibleFraction(true);
      if (hasEnteredScreen && screenFraction < 0.01f) {
        hasEnteredScreen = false;
        nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_EXIT_SCREEN.forPart(partId));
      } else if (!hasEnteredScreen && screenFraction > 0.99f) {
        hasEnteredScreen = true;
        nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_ENTER_SCREEN.forPart(partId));
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The visibility check is rescheduled after layout and after transform changes, so scrolling
    // updates the enter and exit state.
    maybeTriggerOnScreenRunnable.postDelayed(ON_SCREEN_TRIGGER_DELAY, 2);
  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    maybeTriggerOnScreenRunnable.postDelayed(ON_SCREEN_TRIGGER_DELAY, 2);
  }
}
