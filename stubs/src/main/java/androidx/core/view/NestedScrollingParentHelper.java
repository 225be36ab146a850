// Stand-in for androidx's NestedScrollingParentHelper: keeps the axes of the nested scrolls a
// parent has accepted, by scroll type.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollingParentHelper {
  private int touchAxes;
  private int nonTouchAxes;

  public NestedScrollingParentHelper(ViewGroup viewGroup) {}

  public NestedScrollingParentHelper() {}

  /** The shrunk forms (no child or target): a touch scroll, or one of the given type. */
  public void onNestedScrollAccepted$ar$ds$aeb476d8_0(int axes) {
    onNestedScrollAccepted(null, null, axes);
  }

  public void onNestedScrollAccepted$ar$ds(int axes, int type) {
    onNestedScrollAccepted(null, null, axes, type);
  }

  public void onStopNestedScroll$ar$ds$ec4c1456_0() {
    onStopNestedScroll(null);
  }

  public void onStopNestedScroll$ar$ds(int type) {
    onStopNestedScroll(null, type);
  }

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
