// Stand-in for androidx's NestedScrollingParentHelper: keeps the axes of the nested scrolls a
// parent has accepted, by scroll type.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollingParentHelper {
  private int touchAxes;
  private int nonTouchAxes;

  public NestedScrollingParentHelper(ViewGroup viewGroup) {}

  public void onNestedScrollAccepted(View child, View target, int axes) {
    onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
  }

  public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      nonTouchAxes = axes;
    } else {
      touchAxes = axes;
    }
  }

  public int getNestedScrollAxes() {
    return touchAxes | nonTouchAxes;
  }

  public void onStopNestedScroll(View target) {
    onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
  }

  public void onStopNestedScroll(View target, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      nonTouchAxes = ViewCompat.SCROLL_AXIS_NONE;
    } else {
      touchAxes = ViewCompat.SCROLL_AXIS_NONE;
    }
  }
}
