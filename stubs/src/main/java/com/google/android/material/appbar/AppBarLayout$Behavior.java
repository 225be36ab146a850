// Stand-in (Material components): the app bar's CoordinatorLayout behavior. It keeps the bar's
// vertical offset (0 expanded, -total scroll range collapsed), takes a sibling's nested scrolls by
// the children's scroll flags, snaps when a child asks for it, and opens or closes the bar on a fling
// the content could not take.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.view.ViewCompat;

public class AppBarLayout$Behavior extends CoordinatorLayout$Behavior<AppBarLayout> {
  private int offset;
  /** The bar this behavior last laid out; null before the first layout. */
  private AppBarLayout child;

  public AppBarLayout$Behavior() {}

  public AppBarLayout$Behavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int getTopAndBottomOffset() {
    return offset;
  }

  public boolean setTopAndBottomOffset(AppBarLayout child, int newOffset) {
    if (newOffset == offset) {
      return false;
    }
    child.offsetTopAndBottom(newOffset - offset);
    offset = newOffset;
    child.dispatchOffsetUpdates(newOffset);
    return true;
  }

  /**
   * Offsets the bar this behavior lays out. Before its first layout the offset is only kept, and
   * the layout applies it.
   */
  public boolean setTopAndBottomOffset(int newOffset) {
    if (child == null) {
      offset = newOffset;
      return false;
    }
    return setTopAndBottomOffset(child, newOffset);
  }

  /** Moves the bar by {@code dy} within [min, max]; returns how much of dy it took. */
  int scroll(CoordinatorLayout parent, AppBarLayout child, int dy, int min, int max) {
    int newOffset = Math.max(min, Math.min(max, offset - dy));
    int consumed = offset - newOffset;
    if (setTopAndBottomOffset(child, newOffset)) {
      parent.dispatchDependentViewsChanged(child);
    }
    return consumed;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
    this.child = child;
    parent.onLayoutChild(child, layoutDirection);
    int pending = child.takePendingAction();
    int range = child.getTotalScrollRange();
    int target = pending == AppBarLayout.PENDING_EXPANDED ? 0
        : pending == AppBarLayout.PENDING_COLLAPSED ? -range : offset;
    target = Math.max(-range, Math.min(0, target));
    // The parent placed the child afresh: the offset is applied again.
    child.offsetTopAndBottom(target);
    boolean changed = target != offset;
    offset = target;
    if (changed || pending != AppBarLayout.PENDING_NONE) {
      child.dispatchOffsetUpdates(target);
    }
    return true;
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
      View directTargetChild, View target, int axes) {
    return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && child.hasScrollableChildren();
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target,
      int dx, int dy, int[] consumed) {
    if (dy == 0) {
      return;
    }
    int min = -child.getTotalScrollRange();
    // Scrolling down: enter-always children come back before the content scrolls.
    int max = dy < 0 ? min + child.getDownNestedPreScrollRange() : 0;
    if (min != max) {
      consumed[1] = scroll(parent, child, dy, min, max);
    }
  }

  /** The shrunk form without the unread horizontal distance. */
  public void onNestedPreScroll$ar$ds(CoordinatorLayout parent, AppBarLayout child, View target,
      int dy, int[] consumed) {
    onNestedPreScroll(parent, child, target, 0, dy, consumed);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target,
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    if (dyUnconsumed < 0) {
      // The content is at its top: the rest of the downward scroll expands the bar.
      scroll(parent, child, dyUnconsumed, -child.getTotalScrollRange(), 0);
    }
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target) {
    if (child.snapFlag()) {
      int range = child.getTotalScrollRange();
      int to = offset < -range / 2 ? -range : 0;
      scroll(parent, child, offset - to, -range, 0);
    }
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout parent, AppBarLayout child, View target,
      float velocityX, float velocityY, boolean consumed) {
    if (!consumed) {
      // A fling the content could not take opens or closes the bar fully.
      int range = child.getTotalScrollRange();
      int to = velocityY < 0 ? 0 : -range;
      scroll(parent, child, offset - to, -range, 0);
      return true;
    }
    return false;
  }
}
