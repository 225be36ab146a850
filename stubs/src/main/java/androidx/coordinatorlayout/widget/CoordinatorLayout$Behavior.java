// Stand-in for androidx's CoordinatorLayout.Behavior under its flattened name (the program names it
// both ways; CoordinatorLayoutNames.Behavior is the nested name). A Behavior takes part in the
// measuring, placing, touches and nested scrolls of one child of a CoordinatorLayout. The forms
// with a scroll type hand touch scrolls on to the older forms without one, so either may be
// overridden.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class CoordinatorLayout$Behavior<V extends View> {
  public CoordinatorLayout$Behavior() {}

  public CoordinatorLayout$Behavior(Context context, AttributeSet attrs) {}

  public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {}

  public void onDetachedFromLayoutParams() {}

  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    return false;
  }

  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    return false;
  }

  public boolean blocksInteractionBelow(CoordinatorLayout parent, V child) {
    return false;
  }

  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    return false;
  }

  public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
    return false;
  }

  public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {}

  public boolean onMeasureChild(
      CoordinatorLayout parent,
      V child,
      int parentWidthMeasureSpec,
      int widthUsed,
      int parentHeightMeasureSpec,
      int heightUsed) {
    // androidx's Behavior has only this six-argument onMeasureChild, which returns false directly;
    // the five-argument form it hands off to here, dropping heightUsed, exists only in this stub.
    return onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec);
  }

  /** The form without the height used (the layout uses none): by default the layout measures. */
  public boolean onMeasureChild(
      CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
    return false;
  }

  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    return false;
  }

  public boolean onStartNestedScroll(
      CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
    return false;
  }

  public boolean onStartNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View directTargetChild,
      View target,
      int axes,
      int type) {
    return type == ViewCompat.TYPE_TOUCH
        && onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
  }

  public void onNestedScrollAccepted(
      CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {}

  public void onNestedScrollAccepted(
      CoordinatorLayout coordinatorLayout,
      V child,
      View directTargetChild,
      View target,
      int axes,
      int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }
  }

  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {}

  public void onStopNestedScroll(
      CoordinatorLayout coordinatorLayout, V child, View target, int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      onStopNestedScroll(coordinatorLayout, child, target);
    }
  }

  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed) {}

  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedScroll(
          coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }

  /** The newest form: a behavior that does not say what it consumed is taken to consume it all. */
  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      int[] consumed) {
    consumed[0] += dxUnconsumed;
    consumed[1] += dyUnconsumed;
    onNestedScroll(
        coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
  }

  public void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {}

  public void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      int dx,
      int dy,
      int[] consumed,
      int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }
  }

  public boolean onNestedFling(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      float velocityX,
      float velocityY,
      boolean consumed) {
    return false;
  }

  public boolean onNestedPreFling(
      CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
    return false;
  }

  public WindowInsetsCompat onApplyWindowInsets(
      CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
    return insets;
  }

  public boolean onRequestChildRectangleOnScreen(
      CoordinatorLayout coordinatorLayout, V child, Rect rectangle, boolean immediate) {
    return false;
  }

  public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {}

  public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
    return AbsSavedState.EMPTY_STATE;
  }

  public boolean getInsetDodgeRect(CoordinatorLayout parent, V child, Rect rect) {
    return false;
  }
}
