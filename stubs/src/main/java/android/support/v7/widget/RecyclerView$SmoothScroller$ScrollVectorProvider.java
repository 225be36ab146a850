// Stand-in for the support library's RecyclerView.SmoothScroller.ScrollVectorProvider under the
// flattened name: the direction towards a position.
package android.support.v7.widget;

import android.graphics.PointF;

public interface RecyclerView$SmoothScroller$ScrollVectorProvider {
  PointF computeScrollVectorForPosition(int targetPosition);
}
