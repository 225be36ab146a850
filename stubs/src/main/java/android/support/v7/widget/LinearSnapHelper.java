// Stand-in for the support library's LinearSnapHelper: snaps the view whose center is closest to
// the RecyclerView's center to that center.
package android.support.v7.widget;

import android.view.View;

public class LinearSnapHelper extends SnapHelper {
  public LinearSnapHelper() {}

  static int distanceToCenter(View targetView, OrientationHelper helper) {
    int childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
    int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    return childCenter - containerCenter;
  }

  static View findCenterView(RecyclerView$LayoutManager layoutManager, OrientationHelper helper) {
    View closest = null;
    int absClosest = Integer.MAX_VALUE;
    int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    for (int i = 0, n = layoutManager.getChildCount(); i < n; i++) {
      View child = layoutManager.getChildAt(i);
      int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
      int distance = Math.abs(childCenter - center);
      if (distance < absClosest) {
        absClosest = distance;
        closest = child;
      }
    }
    return closest;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToCenter(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToCenter(targetView, OrientationHelper.createVerticalHelper(layoutManager));
    }
    return out;
  }

  @Override
  public View findSnapView(RecyclerView$LayoutManager layoutManager) {
    if (layoutManager.canScrollVertically()) {
      return findCenterView(layoutManager, OrientationHelper.createVerticalHelper(layoutManager));
    } else if (layoutManager.canScrollHorizontally()) {
      return findCenterView(layoutManager, OrientationHelper.createHorizontalHelper(layoutManager));
    }
    return null;
  }

  @Override
  public int findTargetSnapPosition(RecyclerView$LayoutManager layoutManager, int velocityX,
      int velocityY) {
    View center = findSnapView(layoutManager);
    if (center == null) {
      return RecyclerView.NO_POSITION;
    }
    int position = layoutManager.getPosition(center);
    int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
    // A fling moves at most one position here, by the velocity's sign; the library estimates from
    // the velocity how many items to pass.
    int target = position + Integer.signum(velocity);
    return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
  }
}
