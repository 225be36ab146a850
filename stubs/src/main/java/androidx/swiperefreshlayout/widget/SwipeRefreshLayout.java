// Stand-in for androidx's SwipeRefreshLayout: holds one scrolling child; pulling down past the
// trigger distance while the child is at its top (by touch, or by a nested scroll the child cannot
// take) shows a spinning progress circle and tells the listener to refresh. The program ends the
// refresh with setRefreshing(false).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends ViewGroup {
  private static final float DRAG_RATE = 0.5f;
  private static final int CIRCLE_DIAMETER_DP = 40;
  private static final int DEFAULT_SPINNER_END_DP = 64;

  /** Told when the user has pulled to refresh. */
  public interface OnRefreshListener {
    void onRefresh();
  }

  /** Tells whether the child can scroll up, for children that are not plain scrolling views. */
  public interface OnChildScrollUpCallback {
    boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
  }

  /**
   * A plain indeterminate ProgressBar on an oval background stands in for AndroidX's circle view
   * with its CircularProgressDrawable and arrow.
   */
  private final ProgressBar circleView;
  private final ShapeDrawable circleBackground = new ShapeDrawable(new OvalShape());
  private final int circleDiameter;
  private final int touchSlop;
  private View target;
  private OnRefreshListener listener;
  private OnChildScrollUpCallback childScrollUpCallback;
  private boolean refreshing;
  private boolean beingDragged;
  private boolean nestedScrollInProgress;
  private float initialDownY;
  private float initialMotionY;
  private int activePointerId = MotionEvent.INVALID_POINTER_ID;
  private float totalUnconsumed;
  private final int[] parentOffsetInWindow = new int[2];
  private final int[] parentScrollConsumed = new int[2];
  protected int mOriginalOffsetTop;
  protected int mFrom;
  int spinnerOffsetEnd;
  private float totalDragDistance;
  int currentTargetOffsetTop;

  public SwipeRefreshLayout(Context context) {
    this(context, null);
  }

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    circleDiameter = (int) (CIRCLE_DIAMETER_DP * density);
    spinnerOffsetEnd = (int) (DEFAULT_SPINNER_END_DP * density);
    totalDragDistance = spinnerOffsetEnd;
    mOriginalOffsetTop = -circleDiameter;
    currentTargetOffsetTop = mOriginalOffsetTop;
    circleBackground.getPaint().setColor(0xFFFAFAFA);
    circleView = new ProgressBar(context);
    circleView.setIndeterminate(true);
    circleView.setBackground(circleBackground);
    int padding = (int) (8 * density);
    circleView.setPadding(padding, padding, padding, padding);
    circleView.setElevation(4 * density);
    circleView.setVisibility(View.GONE);
    addView(circleView);
    setChildrenDrawingOrderEnabled(true);
    setNestedScrollingEnabled(true);
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.listener = listener;
  }

  public void setOnChildScrollUpCallback(OnChildScrollUpCallback callback) {
    childScrollUpCallback = callback;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  /** Shows or hides the refresh circle; the listener is not told. */
  public void setRefreshing(boolean refreshing) {
    setRefreshing(refreshing, false);
  }

  private void setRefreshing(boolean refreshing, boolean notify) {
    if (this.refreshing == refreshing) {
      return;
    }
    this.refreshing = refreshing;
    if (refreshing) {
      // The circle jumps to its end offset with no scale-up animation, unlike AndroidX; with
      // notify set, onRefresh runs at once rather than when that animation ends.
      setTargetOffsetTop(spinnerOffsetEnd);
      circleView.setVisibility(View.VISIBLE);
      circleView.setAlpha(1f);
      if (notify && listener != null) {
        listener.onRefresh();
      }
    } else {
      reset();
    }
  }

  private void reset() {
    circleView.setVisibility(View.GONE);
    setTargetOffsetTop(mOriginalOffsetTop);
  }

  public void setColorSchemeResources(int... colorResIds) {
    int[] colors = new int[colorResIds.length];
    for (int i = 0; i < colorResIds.length; i++) {
      colors[i] = getContext().getColor(colorResIds[i]);
    }
    setColorSchemeColors(colors);
  }

  /** The spinner takes the first color. */
  public void setColorSchemeColors(int... colors) {
    // AndroidX cycles the spinner through every given color; colors after the first are dropped
    // here.
    if (colors.length > 0) {
      circleView.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }
  }

  public void setProgressBackgroundColorSchemeColor(int color) {
    circleBackground.getPaint().setColor(color);
    circleView.invalidate();
  }

  public void setProgressBackgroundColorSchemeResource(int colorRes) {
    setProgressBackgroundColorSchemeColor(getContext().getColor(colorRes));
  }

  /** Where the circle rests hidden ({@code start}) and where it shows while refreshing ({@code end}). */
  public void setProgressViewOffset(boolean scale, int start, int end) {
    mOriginalOffsetTop = start;
    spinnerOffsetEnd = end;
    // The scale argument is ignored and a running refresh stays shown at end; AndroidX resets the
    // circle here and clears the refreshing state.
    currentTargetOffsetTop = refreshing ? end : start;
    requestLayout();
  }

  public void setProgressViewEndTarget(boolean scale, int end) {
    // The scale argument is ignored here, unlike AndroidX, which stores it.
    spinnerOffsetEnd = end;
    requestLayout();
  }

  public int getProgressViewStartOffset() {
    return mOriginalOffsetTop;
  }

  public int getProgressViewEndOffset() {
    return spinnerOffsetEnd;
  }

  public int getProgressCircleDiameter() {
    return circleDiameter;
  }

  public void setDistanceToTriggerSync(int distance) {
    totalDragDistance = distance;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (!enabled) {
      beingDragged = false;
      // A running refresh keeps its circle here; AndroidX resets the circle whenever the layout is
      // disabled.
      if (!refreshing) {
        reset();
      }
    }
  }

  private void ensureTarget() {
    if (target == null) {
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        if (child != circleView) {
          target = child;
          break;
        }
      }
    }
  }

  @Override
  public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    if (child == target) {
      target = null;
    }
  }

  public boolean canChildScrollUp() {
    if (childScrollUpCallback != null) {
      return childScrollUpCallback.canChildScrollUp(this, target);
    }
    return target != null && target.canScrollVertically(-1);
  }

  @Override
  protected int getChildDrawingOrder(int childCount, int i) {
    // The circle is drawn last, above the target.
    int circleIndex = indexOfChild(circleView);
    if (circleIndex < 0) {
      return i;
    }
    if (i == childCount - 1) {
      return circleIndex;
    }
    return i >= circleIndex ? i + 1 : i;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ensureTarget();
    if (target != null) {
      target.measure(
          MeasureSpec.makeMeasureSpec(
              Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(
              Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
    }
    circleView.measure(
        MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = getMeasuredWidth();
    ensureTarget();
    if (target != null) {
      int childLeft = getPaddingLeft();
      int childTop = getPaddingTop();
      target.layout(childLeft, childTop, childLeft + target.getMeasuredWidth(),
          childTop + target.getMeasuredHeight());
    }
    int circleWidth = circleView.getMeasuredWidth();
    circleView.layout(width / 2 - circleWidth / 2, currentTargetOffsetTop,
        width / 2 + circleWidth / 2, currentTargetOffsetTop + circleView.getMeasuredHeight());
  }

  void setTargetOffsetTop(int top) {
    circleView.offsetTopAndBottom(top - circleView.getTop());
    currentTargetOffsetTop = top;
  }

  private void moveSpinner(float overscrollTop) {
    circleView.setVisibility(View.VISIBLE);
    // The circle follows the pull linearly, capped at 1.5 times its travel; AndroidX eases it with
    // a tension curve and grows an arrow as the pull nears the trigger distance.
    float fraction = Math.min(1f, Math.abs(overscrollTop / totalDragDistance));
    float travel = spinnerOffsetEnd - mOriginalOffsetTop;
    int targetY = mOriginalOffsetTop + (int) Math.min(overscrollTop, travel * 1.5f);
    circleView.setAlpha(0.3f + 0.7f * fraction);
    setTargetOffsetTop(targetY);
  }

  private void finishSpinner(float overscrollTop) {
    if (overscrollTop > totalDragDistance) {
      setRefreshing(true, true);
    } else {
      // The circle hides at once; AndroidX animates it back to its start.
      refreshing = false;
      reset();
    }
  }

  // ---- touches ----

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    ensureTarget();
    int action = ev.getActionMasked();
    if (!isEnabled() || canChildScrollUp() || refreshing || nestedScrollInProgress) {
      return false;
    }
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = ev.getPointerId(0);
        beingDragged = false;
        initialDownY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
          return false;
        }
        startDragging(ev.getY(index));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        beingDragged = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        break;
      default:
        break;
    }
    return beingDragged;
  }

  private void startDragging(float y) {
    if (y - initialDownY > touchSlop && !beingDragged) {
      initialMotionY = initialDownY + touchSlop;
      beingDragged = true;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (!isEnabled() || canChildScrollUp() || refreshing || nestedScrollInProgress) {
      return false;
    }
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = ev.getPointerId(0);
        beingDragged = false;
        initialDownY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE: {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
          return false;
        }
        float y = ev.getY(index);
        startDragging(y);
        if (beingDragged) {
          float overscrollTop = (y - initialMotionY) * DRAG_RATE;
          if (overscrollTop > 0) {
            moveSpinner(overscrollTop);
          } else {
            return false;
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
          return false;
        }
        if (beingDragged) {
          float overscrollTop = (ev.getY(index) - initialMotionY) * DRAG_RATE;
          beingDragged = false;
          finishSpinner(overscrollTop);
        }
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        return false;
      }
      case MotionEvent.ACTION_CANCEL:
        beingDragged = false;
        return false;
      // ACTION_POINTER_DOWN and ACTION_POINTER_UP land here and are ignored, so once the tracked
      // finger lifts, later moves and the release are dropped; AndroidX moves tracking to another
      // pointer.
      default:
        break;
    }
    return true;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallow) {
    // A child that cannot take part in nested scrolling must not stop the pull.
    if (target == null || target.isNestedScrollingEnabled()) {
      super.requestDisallowInterceptTouchEvent(disallow);
    }
  }

  // ---- nested scrolling: an overscroll at the child's top pulls the circle ----

  @Override
  public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
    return isEnabled() && !refreshing && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override
  public void onNestedScrollAccepted(View child, View target, int axes) {
    super.onNestedScrollAccepted(child, target, axes);
    startNestedScroll(axes & SCROLL_AXIS_VERTICAL);
    totalUnconsumed = 0;
    nestedScrollInProgress = true;
  }

  @Override
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    if (dy > 0 && totalUnconsumed > 0) {
      if (dy > totalUnconsumed) {
        consumed[1] = (int) totalUnconsumed;
        totalUnconsumed = 0;
      } else {
        totalUnconsumed -= dy;
        consumed[1] = dy;
      }
      moveSpinner(totalUnconsumed);
    }
    int[] parentConsumed = parentScrollConsumed;
    if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)) {
      consumed[0] += parentConsumed[0];
      consumed[1] += parentConsumed[1];
    }
  }

  @Override
  public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, parentOffsetInWindow);
    int dy = dyUnconsumed + parentOffsetInWindow[1];
    if (dy < 0 && !canChildScrollUp()) {
      totalUnconsumed += Math.abs(dy);
      moveSpinner(totalUnconsumed);
    }
  }

  @Override
  public void onStopNestedScroll(View target) {
    super.onStopNestedScroll(target);
    nestedScrollInProgress = false;
    if (totalUnconsumed > 0) {
      finishSpinner(totalUnconsumed);
      totalUnconsumed = 0;
    }
    stopNestedScroll();
  }

  @Override
  public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
    return dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
    return dispatchNestedFling(velocityX, velocityY, consumed);
  }
}
