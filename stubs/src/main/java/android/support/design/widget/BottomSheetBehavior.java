// Stand-in for the design support library's BottomSheetBehavior: keeps a CoordinatorLayout child at
// the bottom as a sheet that is collapsed (its peek height showing), expanded (fully showing) or
// hidden; it moves with drags on the sheet and with nested scrolls of its content, settles to the
// nearest state when let go, and tells its callbacks of slides and state changes.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.res.NamedAttrs;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public static final int STATE_DRAGGING = 1;
  public static final int STATE_SETTLING = 2;
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;
  public static final int STATE_HALF_EXPANDED = 6;
  public static final int PEEK_HEIGHT_AUTO = -1;

  /** Told of the sheet's slides and state changes. */
  public abstract static class BottomSheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public abstract void onSlide(View bottomSheet, float slideOffset);
  }

  private final List<BottomSheetCallback> callbacks = new ArrayList<>();
  private int peekHeight = PEEK_HEIGHT_AUTO;
  private boolean hideable;
  private boolean skipCollapsed;
  int state = STATE_COLLAPSED;
  private WeakReference<V> viewRef;
  private int parentHeight;
  private int expandedOffset;
  private int collapsedOffset;
  private float lastTouchY;
  private boolean dragging;
  private int touchSlop = -1;
  private float downY;
  private int nestedDy;

  public BottomSheetBehavior() {}

  public BottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    NamedAttrs a =
        NamedAttrs.obtain(context, attrs, "behavior_peekHeight", "behavior_hideable", "behavior_skipCollapsed");
    peekHeight = a.getDimensionPixelSize(0, PEEK_HEIGHT_AUTO);
    hideable = a.getBoolean(1, false);
    skipCollapsed = a.getBoolean(2, false);
    a.recycle();
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** The BottomSheetBehavior of a CoordinatorLayout child. */
  @SuppressWarnings("unchecked")
  public static <V extends View> BottomSheetBehavior<V> from(V view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (!(params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
    Object behavior =
        ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior();
    if (!(behavior instanceof BottomSheetBehavior)) {
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }
    return (BottomSheetBehavior<V>) behavior;
  }

  public void setPeekHeight(int peekHeight) {
    this.peekHeight = peekHeight;
    V view = viewRef == null ? null : viewRef.get();
    if (view != null && view.getParent() != null) {
      computeOffsets(view);
      if (state == STATE_COLLAPSED) {
        moveTo(view, collapsedOffset);
      }
    }
  }

  public int getPeekHeight() {
    return peekHeight;
  }

  public void setHideable(boolean hideable) {
    this.hideable = hideable;
  }

  public boolean isHideable() {
    return hideable;
  }

  public void setSkipCollapsed(boolean skipCollapsed) {
    this.skipCollapsed = skipCollapsed;
  }

  public boolean getSkipCollapsed() {
    return skipCollapsed;
  }

  /** @deprecated the single-callback form: replaces every callback with this one. */
  @Deprecated
  public void setBottomSheetCallback(BottomSheetCallback callback) {
    callbacks.clear();
    if (callback != null) {
      callbacks.add(callback);
    }
  }

  public void addBottomSheetCallback(BottomSheetCallback callback) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void removeBottomSheetCallback(BottomSheetCallback callback) {
    callbacks.remove(callback);
  }

  public int getState() {
    return state;
  }

  /** Moves the sheet to a resting state (at once; the stand-in does not animate). */
  public void setState(int newState) {
    if (newState == STATE_HIDDEN && !hideable) {
      throw new IllegalArgumentException("Cannot hide a sheet that is not hideable");
    }
    V view = viewRef == null ? null : viewRef.get();
    if (view == null || view.getParent() == null) {
      // Applied at the next layout.
      state = newState;
      return;
    }
    settleTo(view, newState);
  }

  private void settleTo(V view, int newState) {
    if (newState == STATE_COLLAPSED && skipCollapsed && hideable && state == STATE_HIDDEN) {
      newState = STATE_EXPANDED;
    }
    // Because the sheet jumps straight to its resting state, the stub's own drags and scrolls
    // never report STATE_SETTLING, unlike the library, which reports settling while it animates
    // the sheet to rest.
    moveTo(view, offsetFor(newState));
    setStateInternal(view, newState);
  }

  private int offsetFor(int forState) {
    switch (forState) {
      case STATE_EXPANDED:
        return expandedOffset;
      case STATE_HALF_EXPANDED:
        return Math.max(expandedOffset, parentHeight / 2);
      case STATE_HIDDEN:
        return parentHeight;
      default:
        return collapsedOffset;
    }
  }

  private void setStateInternal(V view, int newState) {
    if (state == newState) {
      return;
    }
    state = newState;
    for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
      callback.onStateChanged(view, newState);
    }
  }

  private void moveTo(V view, int top) {
    int dy = top - view.getTop();
    if (dy != 0) {
      view.offsetTopAndBottom(dy);
      dispatchSlide(view);
    }
  }

  private void dispatchSlide(V view) {
    int top = view.getTop();
    float slide;
    if (top > collapsedOffset) {
      int range = parentHeight - collapsedOffset;
      slide = range == 0 ? -1f : (float) (collapsedOffset - top) / range;
    } else {
      int range = collapsedOffset - expandedOffset;
      slide = range == 0 ? 1f : (float) (collapsedOffset - top) / range;
    }
    for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
      callback.onSlide(view, slide);
    }
  }

  private void computeOffsets(V child) {
    // PEEK_HEIGHT_AUTO gives a peek of 9/16 of the parent's height here, whereas the library takes
    // the parent's height less 9/16 of its width, kept at or above a minimum peek height.
    int peek = peekHeight == PEEK_HEIGHT_AUTO ? Math.max(parentHeight * 9 / 16, 0) : peekHeight;
    expandedOffset = Math.max(0, parentHeight - child.getHeight());
    collapsedOffset = Math.max(parentHeight - peek, expandedOffset);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
    viewRef = new WeakReference<>(child);
    parentHeight = parent.getHeight();
    computeOffsets(child);
    int top = state == STATE_DRAGGING || state == STATE_SETTLING ? collapsedOffset : offsetFor(state);
    child.offsetTopAndBottom(top - child.getTop());
    return true;
  }

  // ---- drags on the sheet ----

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    if (!child.isShown()) {
      return false;
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dragging = false;
        downY = ev.getY();
        lastTouchY = downY;
        return false;
      case MotionEvent.ACTION_MOVE:
        if (!dragging
            && parent.isPointInChildBounds(child, (int) ev.getX(), (int) downY)
            && Math.abs(ev.getY() - downY) > slop(parent)
            && !(state == STATE_EXPANDED
                && contentCanScroll(child, downY > ev.getY() ? 1 : -1))) {
          dragging = true;
          lastTouchY = ev.getY();
          setStateInternal(child, STATE_DRAGGING);
        }
        return dragging;
      default:
        return dragging;
    }
  }

  private int slop(View view) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }
    return touchSlop;
  }

  /** Whether scrolling content in the sheet can scroll that way (+1 down, -1 up). */
  private static boolean contentCanScroll(View view, int direction) {
    if (view.isNestedScrollingEnabled() && view.canScrollVertically(direction)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (contentCanScroll(group.getChildAt(i), direction)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    if (!child.isShown() || !dragging) {
      return false;
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        int top = child.getTop() + (int) (ev.getY() - lastTouchY);
        lastTouchY = ev.getY();
        moveTo(child, clampTop(top));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // Release settles by position alone, with no fling velocity, unlike the library, which
        // also weighs how fast the sheet was moving; e.g. with expanded at 0, collapsed at 600 and
        // skipCollapsed off, letting go at 250 expands and at 350 collapses, however fast it
        // moved.
        settleTo(child, nearestState(child.getTop(), 0));
        return true;
      default:
        return true;
    }
  }

  private int clampTop(int top) {
    int max = hideable ? parentHeight : collapsedOffset;
    return Math.max(expandedOffset, Math.min(max, top));
  }

  /** The resting state nearest the sheet's top, leaning the way it last moved. */
  private int nearestState(int top, int lastDy) {
    if (lastDy > 0 && top < collapsedOffset) {
      return STATE_EXPANDED;
    }
    if (hideable && top > collapsedOffset + (parentHeight - collapsedOffset) / 2) {
      return STATE_HIDDEN;
    }
    if (lastDy < 0 && top > expandedOffset && !hideable) {
      return skipCollapsed ? STATE_EXPANDED : STATE_COLLAPSED;
    }
    int middle = (expandedOffset + collapsedOffset) / 2;
    if (top < middle || skipCollapsed) {
      return STATE_EXPANDED;
    }
    return STATE_COLLAPSED;
  }

  // ---- nested scrolls of the sheet's content ----

  @Override
  public boolean onStartNestedScroll(
      CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
    nestedDy = 0;
    return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override
  public void onNestedPreScroll(
      CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {
    int top = child.getTop();
    if (dy > 0 && top > expandedOffset) {
      // Up: the sheet rises before its content scrolls.
      int newTop = Math.max(expandedOffset, top - dy);
      consumed[1] = top - newTop;
      moveTo(child, newTop);
      setStateInternal(child, newTop == expandedOffset ? STATE_EXPANDED : STATE_DRAGGING);
    } else if (dy < 0 && !target.canScrollVertically(-1)) {
      // Down, with the content at its top: the sheet falls.
      int max = hideable ? parentHeight : collapsedOffset;
      int newTop = Math.min(max, top - dy);
      consumed[1] = top - newTop;
      moveTo(child, newTop);
      setStateInternal(child, STATE_DRAGGING);
    }
    nestedDy = dy;
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout parent, V child, View target) {
    if (state == STATE_DRAGGING) {
      settleTo(child, nearestState(child.getTop(), nestedDy));
    }
    nestedDy = 0;
  }

  @Override
  public boolean onNestedPreFling(
      CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
    return state != STATE_EXPANDED && child.getTop() > expandedOffset;
  }
}
