package unnamed;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

/**
 * Snaps the item nearest the list's start so that its start lines up with the list's start
 * padding (the large screens' carousels, which show several items at once).
 */
public class ItemStartSnapHelper extends LinearSnapHelper {
  private final RecyclerView recyclerView;

  public ItemStartSnapHelper(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  private static OrientationHelper helper(RecyclerView$LayoutManager layoutManager) {
    return layoutManager.canScrollVertically()
        ? OrientationHelper.createVerticalHelper(layoutManager)
        : OrientationHelper.createHorizontalHelper(layoutManager);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    OrientationHelper helper = helper(layoutManager);
    int distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    return layoutManager.canScrollVertically() ? new int[] {0, distance} : new int[] {distance, 0};
  }

  /** The child whose start is nearest the list's start padding; null when there is none. */
  @Override
  public View findSnapView(RecyclerView$LayoutManager layoutManager) {
    if (recyclerView.getLayoutManager() != layoutManager) {
      return super.findSnapView(layoutManager);
    }
    OrientationHelper helper = helper(layoutManager);
    View nearest = null;
    int minDistance = Integer.MAX_VALUE;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View child = layoutManager.getChildAt(i);
      int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
      if (distance < minDistance) {
        minDistance = distance;
        nearest = child;
      }
    }
    return nearest;
  }
}
