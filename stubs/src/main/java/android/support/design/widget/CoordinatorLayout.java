// Stand-in for the design support library's CoordinatorLayout: androidx's CoordinatorLayout
// stand-in under the older name. Its Behavior takes this class in its calls; it is an androidx
// Behavior whose calls are handed on to the forms that take this class.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
  public CoordinatorLayout(Context context) {
    super(context);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    if (p instanceof MarginLayoutParams) {
      return new LayoutParams((MarginLayoutParams) p);
    }
    return new LayoutParams(p);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  /** The params of a child, under the older name. */
  public static class LayoutParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(MarginLayoutParams p) {
      super(p);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
      super(p);
    }
  }

  /** A Behavior whose calls take this CoordinatorLayout class. */
  public abstract static class Behavior<V extends View>
      extends androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior<V> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, MotionEvent ev) {
      // Each bridged call reaches the older-name form only when the parent is this subclass; under
      // a plain androidx CoordinatorLayout it returns false or does nothing, so behaviors written
      // against these forms never run there.
      if (parent instanceof CoordinatorLayout) {
        return onInterceptTouchEvent((CoordinatorLayout) parent, child, ev);
      }
      return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
      return false;
    }

    @Override
    public boolean onTouchEvent(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, MotionEvent ev) {
      if (parent instanceof CoordinatorLayout) {
        return onTouchEvent((CoordinatorLayout) parent, child, ev);
      }
      return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
      return false;
    }

    @Override
    public boolean layoutDependsOn(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View dependency) {
      if (parent instanceof CoordinatorLayout) {
        return layoutDependsOn((CoordinatorLayout) parent, child, dependency);
      }
      return false;
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
      return false;
    }

    @Override
    public boolean onDependentViewChanged(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View dependency) {
      if (parent instanceof CoordinatorLayout) {
        return onDependentViewChanged((CoordinatorLayout) parent, child, dependency);
      }
      return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
      return false;
    }

    @Override
    public void onDependentViewRemoved(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View dependency) {
      if (parent instanceof CoordinatorLayout) {
        onDependentViewRemoved((CoordinatorLayout) parent, child, dependency);
      }
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {}

    @Override
    public boolean onMeasureChild(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
      if (parent instanceof CoordinatorLayout) {
        return onMeasureChild((CoordinatorLayout) parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
      }
      return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
      return false;
    }

    @Override
    public boolean onLayoutChild(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int layoutDirection) {
      if (parent instanceof CoordinatorLayout) {
        return onLayoutChild((CoordinatorLayout) parent, child, layoutDirection);
      }
      return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      return false;
    }

    @Override
    public boolean onStartNestedScroll(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
      if (parent instanceof CoordinatorLayout) {
        return onStartNestedScroll((CoordinatorLayout) parent, child, directTargetChild, target, axes);
      }
      return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
      return false;
    }

    @Override
    public void onNestedScrollAccepted(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
      if (parent instanceof CoordinatorLayout) {
        onNestedScrollAccepted((CoordinatorLayout) parent, child, directTargetChild, target, axes);
      }
    }

    public void onNestedScrollAccepted(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {}

    @Override
    public void onStopNestedScroll(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View target) {
      if (parent instanceof CoordinatorLayout) {
        onStopNestedScroll((CoordinatorLayout) parent, child, target);
      }
    }

    public void onStopNestedScroll(CoordinatorLayout parent, V child, View target) {}

    @Override
    public void onNestedScroll(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
      if (parent instanceof CoordinatorLayout) {
        onNestedScroll((CoordinatorLayout) parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
      }
    }

    public void onNestedScroll(CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {}

    @Override
    public void onNestedPreScroll(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {
      if (parent instanceof CoordinatorLayout) {
        onNestedPreScroll((CoordinatorLayout) parent, child, target, dx, dy, consumed);
      }
    }

    public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {}

    @Override
    public boolean onNestedFling(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View target, float velocityX, float velocityY, boolean consumed) {
      if (parent instanceof CoordinatorLayout) {
        return onNestedFling((CoordinatorLayout) parent, child, target, velocityX, velocityY, consumed);
      }
      return false;
    }

    public boolean onNestedFling(CoordinatorLayout parent, V child, View target, float velocityX, float velocityY, boolean consumed) {
      return false;
    }

    @Override
    public boolean onNestedPreFling(
        androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
      if (parent instanceof CoordinatorLayout) {
        return onNestedPreFling((CoordinatorLayout) parent, child, target, velocityX, velocityY);
      }
      return false;
    }

    public boolean onNestedPreFling(CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
      return false;
    }
  }
}
