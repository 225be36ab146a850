package unnamed;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

/**
 * Snaps a carousel a page at a time, leaving the previous card's peek: the snapped card's start
 * lands peekOffset px after the list's start padding.
 */
public class PagingSnapHelper extends PagerSnapHelper {
  public int peekOffset;
  private final Context context;

  public PagingSnapHelper(Context context) {
    this.context = context;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] distance = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
      distance[0] = helper.getDecoratedStart(targetView)
          - (helper.getStartAfterPadding() + peekOffset);
    } else if (layoutManager.canScrollVertically()) {
      OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
      distance[1] = helper.getDecoratedStart(targetView)
          - (helper.getStartAfterPadding() + peekOffset);
    }
    return distance;
  }
}
