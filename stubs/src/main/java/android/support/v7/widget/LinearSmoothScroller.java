// Stand-in for the support library's LinearSmoothScroller: when its target is in view, asks for
// the scroll that aligns it as its snap preference says (start, end, or the least move).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView$SmoothScroller {
  public static final int SNAP_TO_START = -1;
  public static final int SNAP_TO_END = 1;
  public static final int SNAP_TO_ANY = 0;

  private final float millisPerPixel;

  public LinearSmoothScroller(Context context) {
    millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
  }

  @Override
  protected void onStart() {}

  @Override
  protected void onStop() {}

  /**
   * These callbacks do nothing here. The library's onSeekTargetStep keeps scrolling towards a
   * target that is not laid out yet, but this stub asks for no scroll until the target view is
   * found.
   */
  @Override
  protected void onSeekTargetStep(int dx, int dy, RecyclerView$State state,
      RecyclerView$SmoothScroller$Action action) {}

  @Override
  protected void onTargetFound(View targetView, RecyclerView$State state,
      RecyclerView$SmoothScroller$Action action) {
    int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
    int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
    int distance = (int) Math.sqrt(dx * dx + dy * dy);
    // The library passes a decelerate interpolator here; this stub passes null.
    action.update(-dx, -dy, calculateTimeForDeceleration(distance), null);
  }

  protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    return 25f / displayMetrics.densityDpi;
  }

  protected int calculateTimeForScrolling(int dx) {
    return (int) Math.ceil(Math.abs(dx) * millisPerPixel);
  }

  protected int calculateTimeForDeceleration(int dx) {
    return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
  }

  protected int getHorizontalSnapPreference() {
    PointF vector = computeScrollVectorForPosition(getTargetPosition());
    return vector == null || vector.x == 0 ? SNAP_TO_ANY : vector.x > 0 ? SNAP_TO_END : SNAP_TO_START;
  }

  protected int getVerticalSnapPreference() {
    PointF vector = computeScrollVectorForPosition(getTargetPosition());
    return vector == null || vector.y == 0 ? SNAP_TO_ANY : vector.y > 0 ? SNAP_TO_END : SNAP_TO_START;
  }

  public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
    switch (snapPreference) {
      case SNAP_TO_START:
        return boxStart - viewStart;
      case SNAP_TO_END:
        return boxEnd - viewEnd;
      default:
        int dtStart = boxStart - viewStart;
        if (dtStart > 0) {
          return dtStart;
        }
        int dtEnd = boxEnd - viewEnd;
        return dtEnd < 0 ? dtEnd : 0;
    }
  }

  public int calculateDyToMakeVisible(View view, int snapPreference) {
    RecyclerView$LayoutManager layoutManager = getLayoutManager();
    if (layoutManager == null || !layoutManager.canScrollVertically()) {
      return 0;
    }
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    int top = layoutManager.getDecoratedTop(view) - params.topMargin;
    int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
    int start = layoutManager.getPaddingTop();
    int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
    return calculateDtToFit(top, bottom, start, end, snapPreference);
  }

  public int calculateDxToMakeVisible(View view, int snapPreference) {
    RecyclerView$LayoutManager layoutManager = getLayoutManager();
    if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
      return 0;
    }
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    int left = layoutManager.getDecoratedLeft(view) - params.leftMargin;
    int right = layoutManager.getDecoratedRight(view) + params.rightMargin;
    int start = layoutManager.getPaddingLeft();
    int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
    return calculateDtToFit(left, right, start, end, snapPreference);
  }
}
