// Stand-in for androidx's ViewDragHelper: lets a ViewGroup's child be dragged by touch (captured
// once the finger has moved past the touch slop and the callback agrees), clamped by the callback,
// and settled to a position afterwards with a scroller.
package androidx.customview.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class ViewDragHelper {
  public static final int INVALID_POINTER = -1;
  public static final int STATE_IDLE = 0;
  public static final int STATE_DRAGGING = 1;
  public static final int STATE_SETTLING = 2;
  public static final int EDGE_LEFT = 1;
  public static final int EDGE_RIGHT = 2;
  public static final int EDGE_TOP = 4;
  public static final int EDGE_BOTTOM = 8;
  public static final int EDGE_ALL = EDGE_LEFT | EDGE_TOP | EDGE_RIGHT | EDGE_BOTTOM;
  public static final int DIRECTION_HORIZONTAL = 1;
  public static final int DIRECTION_VERTICAL = 2;
  public static final int DIRECTION_ALL = DIRECTION_HORIZONTAL | DIRECTION_VERTICAL;

  private static final int BASE_SETTLE_DURATION = 256;
  private static final int MAX_SETTLE_DURATION = 600;

  /** Decides what may be dragged and where, and is told of drags and releases. */
  public abstract static class Callback {
    public Callback() {}

    public void onViewDragStateChanged(int state) {}

    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {}

    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public void onViewReleased(View releasedChild, float xvel, float yvel) {}

    public void onEdgeTouched(int edgeFlags, int pointerId) {}

    public boolean onEdgeLock(int edgeFlags) {
      return false;
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {}

    public int getOrderedChildIndex(int index) {
      return index;
    }

    public int getViewHorizontalDragRange(View child) {
      return 0;
    }

    public int getViewVerticalDragRange(View child) {
      return 0;
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    public int clampViewPositionHorizontal(View child, int left, int dx) {
      return 0;
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
      return 0;
    }
  }

  private static final Interpolator QUINTIC =
      t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
      };

  private final ViewGroup parentView;
  private final Callback callback;
  private final OverScroller scroller;
  private int touchSlop;
  private float maxVelocity;
  private float minVelocity;
  private int dragState;
  private View capturedView;
  private int activePointerId = INVALID_POINTER;
  private float initialX;
  private float initialY;
  private float lastX;
  private float lastY;
  private int trackingEdges;
  private VelocityTracker velocityTracker;
  private boolean releaseInProgress;
  private final Runnable setIdleRunnable = () -> setDragState(STATE_IDLE);

  protected ViewDragHelper(Context context, ViewGroup forParent, Callback cb) {
    if (forParent == null || cb == null) {
      throw new IllegalArgumentException("Parent view and callback may not be null");
    }
    parentView = forParent;
    callback = cb;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    maxVelocity = configuration.getScaledMaximumFlingVelocity();
    minVelocity = configuration.getScaledMinimumFlingVelocity();
    scroller = new OverScroller(context, QUINTIC);
  }

  public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
    return new ViewDragHelper(forParent.getContext(), forParent, cb);
  }

  /** A helper whose touch slop is divided by {@code sensitivity}. */
  public static ViewDragHelper create(ViewGroup forParent, float sensitivity, Callback cb) {
    ViewDragHelper helper = create(forParent, cb);
    helper.scaleTouchSlop(sensitivity);
    return helper;
  }

  protected final void scaleTouchSlop(float sensitivity) {
    touchSlop = (int) (touchSlop * (1 / sensitivity));
  }

  public void setMinVelocity(float minVel) {
    minVelocity = minVel;
  }

  public float getMinVelocity() {
    return minVelocity;
  }

  public int getViewDragState() {
    return dragState;
  }

  public void setEdgeTrackingEnabled(int edgeFlags) {
    // The flags are only stored: AndroidX also reports touches near these edges through
    // Callback.onEdgeTouched, onEdgeLock and onEdgeDragStarted, none of which this stub ever
    // calls.
    trackingEdges = edgeFlags;
  }

  public int getTouchSlop() {
    return touchSlop;
  }

  public View getCapturedView() {
    return capturedView;
  }

  public int getActivePointerId() {
    return activePointerId;
  }

  /** Captures a child for dragging, as if the callback had agreed to it. */
  public void captureChildView(View childView, int pointerId) {
    if (childView.getParent() != parentView) {
      throw new IllegalArgumentException(
          "captureChildView: parameter must be a descendant of the ViewDragHelper's tracked parent view ("
              + parentView + ")");
    }
    capturedView = childView;
    activePointerId = pointerId;
    callback.onViewCaptured(childView, pointerId);
    setDragState(STATE_DRAGGING);
  }

  public void cancel() {
    activePointerId = INVALID_POINTER;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  /** Stops any settling at once, leaving the view at its final place. */
  public void abort() {
    cancel();
    if (dragState == STATE_SETTLING && capturedView != null) {
      int oldX = scroller.getCurrX();
      int oldY = scroller.getCurrY();
      scroller.abortAnimation();
      int newX = scroller.getCurrX();
      int newY = scroller.getCurrY();
      callback.onViewPositionChanged(capturedView, newX, newY, newX - oldX, newY - oldY);
    }
    setDragState(STATE_IDLE);
  }

  public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
    capturedView = child;
    activePointerId = INVALID_POINTER;
    boolean continueSliding = forceSettleCapturedViewAt(finalLeft, finalTop, 0, 0);
    if (!continueSliding && dragState == STATE_IDLE && capturedView != null) {
      capturedView = null;
    }
    return continueSliding;
  }

  /** Settles the released view at a position; only from Callback.onViewReleased. */
  public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
    if (!releaseInProgress) {
      throw new IllegalStateException(
          "Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
    }
    // AndroidX passes the velocity the tracker measured at release, which shapes the settle
    // duration; this stub always settles as from rest, with zero velocity.
    return forceSettleCapturedViewAt(finalLeft, finalTop, 0, 0);
  }

  private boolean forceSettleCapturedViewAt(int finalLeft, int finalTop, int xvel, int yvel) {
    int startLeft = capturedView.getLeft();
    int startTop = capturedView.getTop();
    int dx = finalLeft - startLeft;
    int dy = finalTop - startTop;
    if (dx == 0 && dy == 0) {
      scroller.abortAnimation();
      setDragState(STATE_IDLE);
      return false;
    }
    int distance = Math.max(Math.abs(dx), Math.abs(dy));
    int range = Math.max(1, Math.max(
        callback.getViewHorizontalDragRange(capturedView), callback.getViewVerticalDragRange(capturedView)));
    // AndroidX weighs each axis by its own drag range and any fling velocity; this stub divides
    // the larger delta by the larger range. E.g. a 300 px move with range 600 gives (1 + 0.5) ×
    // 256 = 384 ms, while a move of 1.4 times the range gives 614 and is capped at 600 ms.
    int duration = Math.min(MAX_SETTLE_DURATION, (int) ((1f + (float) distance / range) * BASE_SETTLE_DURATION));
    scroller.startScroll(startLeft, startTop, dx, dy, duration);
    setDragState(STATE_SETTLING);
    return true;
  }

  /** Moves a settling view on; true while it is still settling. Call on each animation frame. */
  public boolean continueSettling(boolean deferCallbacks) {
    if (dragState == STATE_SETTLING) {
      boolean keepGoing = scroller.computeScrollOffset();
      int x = scroller.getCurrX();
      int y = scroller.getCurrY();
      int dx = x - capturedView.getLeft();
      int dy = y - capturedView.getTop();
      if (dx != 0) {
        capturedView.offsetLeftAndRight(dx);
      }
      if (dy != 0) {
        capturedView.offsetTopAndBottom(dy);
      }
      if (dx != 0 || dy != 0) {
        callback.onViewPositionChanged(capturedView, x, y, dx, dy);
      }
      if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
        scroller.abortAnimation();
        keepGoing = false;
      }
      if (!keepGoing) {
        if (deferCallbacks) {
          parentView.post(setIdleRunnable);
        } else {
          setDragState(STATE_IDLE);
        }
      }
    }
    return dragState == STATE_SETTLING;
  }

  void setDragState(int state) {
    parentView.removeCallbacks(setIdleRunnable);
    if (dragState != state) {
      dragState = state;
      callback.onViewDragStateChanged(state);
      if (dragState == STATE_IDLE) {
        capturedView = null;
      }
    }
  }

  boolean tryCaptureViewForDrag(View toCapture, int pointerId) {
    if (toCapture == capturedView && activePointerId == pointerId) {
      return true;
    }
    if (toCapture != null && callback.tryCaptureView(toCapture, pointerId)) {
      activePointerId = pointerId;
      captureChildView(toCapture, pointerId);
      return true;
    }
    return false;
  }

  private boolean checkTouchSlop(View child, float dx, float dy) {
    if (child == null) {
      return false;
    }
    boolean horizontal = callback.getViewHorizontalDragRange(child) > 0;
    boolean vertical = callback.getViewVerticalDragRange(child) > 0;
    if (horizontal && vertical) {
      return dx * dx + dy * dy > touchSlop * touchSlop;
    } else if (horizontal) {
      return Math.abs(dx) > touchSlop;
    } else if (vertical) {
      return Math.abs(dy) > touchSlop;
    }
    return false;
  }

  private void track(MotionEvent ev) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
  }

  /** Watches a parent's intercepted touches; true once a child is being dragged. */
  public boolean shouldInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      cancel();
    }
    track(ev);
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        initialX = lastX = ev.getX();
        initialY = lastY = ev.getY();
        int pointerId = ev.getPointerId(0);
        View toCapture = findTopChildUnder((int) initialX, (int) initialY);
        if (toCapture == capturedView && dragState == STATE_SETTLING) {
          tryCaptureViewForDrag(toCapture, pointerId);
        }
        activePointerId = pointerId;
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0 || dragState != STATE_IDLE) {
          break;
        }
        float x = ev.getX(index);
        float y = ev.getY(index);
        View toCapture = findTopChildUnder((int) initialX, (int) initialY);
        if (checkTouchSlop(toCapture, x - initialX, y - initialY)
            && tryCaptureViewForDrag(toCapture, activePointerId)) {
          lastX = x;
          lastY = y;
        }
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        cancel();
        break;
      // Extra pointers going down or up land here and are ignored, unlike AndroidX, which tracks
      // every pointer and can capture with any of them; here only the gesture's first pointer
      // drags.
      default:
        break;
    }
    return dragState == STATE_DRAGGING;
  }

  /** Handles a parent's touches: drags the captured child and releases it at the end. */
  public void processTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      cancel();
    }
    track(ev);
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        initialX = lastX = ev.getX();
        initialY = lastY = ev.getY();
        int pointerId = ev.getPointerId(0);
        activePointerId = pointerId;
        tryCaptureViewForDrag(findTopChildUnder((int) initialX, (int) initialY), pointerId);
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
          break;
        }
        float x = ev.getX(index);
        float y = ev.getY(index);
        if (dragState == STATE_DRAGGING) {
          int dx = (int) (x - lastX);
          int dy = (int) (y - lastY);
          dragTo(capturedView.getLeft() + dx, capturedView.getTop() + dy, dx, dy);
          lastX += dx;
          lastY += dy;
        } else {
          View toCapture = findTopChildUnder((int) initialX, (int) initialY);
          if (checkTouchSlop(toCapture, x - initialX, y - initialY)
              && tryCaptureViewForDrag(toCapture, activePointerId)) {
            lastX = x;
            lastY = y;
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP:
        if (dragState == STATE_DRAGGING) {
          velocityTracker.computeCurrentVelocity(1000, maxVelocity);
          float xvel = clampVelocity(velocityTracker.getXVelocity(activePointerId));
          float yvel = clampVelocity(velocityTracker.getYVelocity(activePointerId));
          dispatchViewReleased(xvel, yvel);
        }
        cancel();
        break;
      case MotionEvent.ACTION_CANCEL:
        if (dragState == STATE_DRAGGING) {
          dispatchViewReleased(0, 0);
        }
        cancel();
        break;
      default:
        break;
    }
  }

  private float clampVelocity(float value) {
    float abs = Math.abs(value);
    if (abs < minVelocity) {
      return 0;
    }
    return abs > maxVelocity ? Math.signum(value) * maxVelocity : value;
  }

  private void dispatchViewReleased(float xvel, float yvel) {
    releaseInProgress = true;
    callback.onViewReleased(capturedView, xvel, yvel);
    releaseInProgress = false;
    if (dragState == STATE_DRAGGING) {
      // The callback did not settle the view.
      setDragState(STATE_IDLE);
    }
  }

  private void dragTo(int left, int top, int dx, int dy) {
    int oldLeft = capturedView.getLeft();
    int oldTop = capturedView.getTop();
    int clampedX = left;
    int clampedY = top;
    if (dx != 0) {
      clampedX = callback.clampViewPositionHorizontal(capturedView, left, dx);
      capturedView.offsetLeftAndRight(clampedX - oldLeft);
    }
    if (dy != 0) {
      clampedY = callback.clampViewPositionVertical(capturedView, top, dy);
      capturedView.offsetTopAndBottom(clampedY - oldTop);
    }
    if (dx != 0 || dy != 0) {
      callback.onViewPositionChanged(
          capturedView, capturedView.getLeft(), capturedView.getTop(),
          capturedView.getLeft() - oldLeft, capturedView.getTop() - oldTop);
    }
  }

  public boolean isViewUnder(View view, int x, int y) {
    return view != null
        && x >= view.getLeft() && x < view.getRight()
        && y >= view.getTop() && y < view.getBottom();
  }

  /** The topmost child under the point, in the callback's child order. */
  public View findTopChildUnder(int x, int y) {
    for (int i = parentView.getChildCount() - 1; i >= 0; i--) {
      View child = parentView.getChildAt(callback.getOrderedChildIndex(i));
      if (isViewUnder(child, x, y)) {
        return child;
      }
    }
    return null;
  }
}
